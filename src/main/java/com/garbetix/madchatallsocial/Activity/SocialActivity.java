/*
 * Shows a menu screen whose four image views each start a different activity, after requesting
 * interstitial ads and placing a large banner when the screen is created. The click listeners keep
 * no state and only build explicit intents with no extras.
 */
package com.garbetix.madchatallsocial.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garbetix.madchatallsocial.AdsFlowWise.AllBannerAds;
import com.garbetix.madchatallsocial.AdsFlowWise.AllIntertitial;
import com.garbetix.madchatallsocial.R;

public class SocialActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social);

        FrameLayout layout = findViewById(R.id.MainContainer);
        FrameLayout frameLayout = findViewById(R.id.native_add);
        // The load call comes before the show call on the same activity, and both run before any
        // click listener is set.
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        // The banner call gets the MainContainer frame and the img_square view, both looked up in
        // activity_social.
        AllBannerAds.Large_Banner(this, layout, findViewById(R.id.img_square));


        findViewById(R.id.img_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is an explicit intent with no extras. The news, recharge and video
                // listeners below follow the same pattern with their own target classes.
                startActivity(new Intent(SocialActivity.this, GeneralActivity.class));
            }
        });

        findViewById(R.id.img_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialActivity.this, NewsActivity.class));
            }
        });

        findViewById(R.id.img_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialActivity.this, RechargeActivity.class));
            }
        });

        findViewById(R.id.img_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialActivity.this, SocialVideoActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // This only delegates, so Back keeps the platform default of finishing this screen.
        super.onBackPressed();
    }
}
