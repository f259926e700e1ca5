/*
 * Opening menu with three tiles, Social, Shopping and Mail. Each starts its screen with a bare
 * Intent, after the interstitial request and a large banner are set up.
 */
package com.garbetix.madchatallsocial.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garbetix.madchatallsocial.AdsFlowWise.AllBannerAds;
import com.garbetix.madchatallsocial.AdsFlowWise.AllIntertitial;
import com.garbetix.madchatallsocial.R;

public class StartActivity extends AppCompatActivity
{

    /**
     * Assigned in onCreate, but the listeners below look the views up again by id instead of using
     * these fields.
     */
    LinearLayout img_social, img_shopping, img_mail;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        FrameLayout  native_add= findViewById(R.id.native_add);

        AllIntertitial.loadAds(StartActivity.this);
        AllIntertitial.showAds(StartActivity.this);

        // Large_Banner is used here, where the other screens in this group call Small_Banner.
        AllBannerAds.Large_Banner(StartActivity.this,MainContainer,findViewById(R.id.img_square));


        img_social = findViewById(R.id.img_social);
        img_shopping = findViewById(R.id.img_shopping);
        img_mail = findViewById(R.id.img_mail);


        findViewById(R.id.img_social).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, SocialActivity.class));
            }
        });

        findViewById(R.id.img_shopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, ShoppingActivity.class));
            }
        });

        findViewById(R.id.img_mail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MailActivity picks its own Mail → General array from data.json, so no extra is
                // passed.
                startActivity(new Intent(StartActivity.this, MailActivity.class));
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Default back handling finishes this menu.
        super.onBackPressed();
    }
}
