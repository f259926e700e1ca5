/*
 * Presents the shopping menu. After requesting the interstitial and a small banner, it binds
 * eleven image views in activity_shopping, each to start a different category activity. Nothing is
 * stored between taps; every listener builds a fresh Intent with no extras, so the target class
 * alone decides what is shown. Of these targets, FootActivity loads its own Shopping → FootWear
 * list from data.json.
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

public class ShoppingActivity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        FrameLayout  native_add= findViewById(R.id.native_add);

        // Load is requested before show, and both run on every creation of this screen, before any
        // tile is wired.
        AllIntertitial.loadAds(ShoppingActivity.this);
        AllIntertitial.showAds(ShoppingActivity.this);

        // The small banner is placed in MainContainer, with the img_square view passed alongside.
        AllBannerAds.Small_Banner(ShoppingActivity.this,MainContainer,findViewById(R.id.img_square));


        // findViewById returns null for an id absent from activity_shopping. This call would then
        // throw, and the tiles after it would stay unwired.
        findViewById(R.id.img_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(ShoppingActivity.this, genActivity.class));
            }
        });

        findViewById(R.id.img_wath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, wathActivity.class));
            }
        });

        findViewById(R.id.img_foot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FootActivity needs no extra because it picks the Shopping → FootWear array
                // itself.
                startActivity(new Intent(ShoppingActivity.this, FootActivity.class));
            }
        });
        findViewById(R.id.img_jell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, jellActivity.class));
            }
        });
        findViewById(R.id.img_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, videoActivity.class));
            }
        });
        findViewById(R.id.img_men).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, menActivity.class));
            }
        });
        // The img_wemon id opens womenActivity; ids and class names are spelled differently, so
        // edit by id.
        findViewById(R.id.img_wemon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, womenActivity.class));
            }
        });

        findViewById(R.id.img_kid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, kidActivity.class));
            }
        });
        findViewById(R.id.img_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, bookActivity.class));
            }
        });
        findViewById(R.id.img_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, homeActivity.class));
            }
        });
        findViewById(R.id.img_toys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the last tile wired. Adding a category means a new id in
                // activity_shopping and a matching listener here.
                startActivity(new Intent(ShoppingActivity.this, toyActivity.class));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back is left to the default handling, which finishes this menu.
        super.onBackPressed();
    }
}
