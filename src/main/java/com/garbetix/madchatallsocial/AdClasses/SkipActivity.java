/*
 * Shows the shared promo list in a three-column grid, loading and showing an interstitial on
 * entry, with a skip button that moves on to StartActivity. Back press is routed by whether the
 * shared list still holds entries: a non-empty list opens SdkActivity and an empty one opens
 * ActivityThanks.
 */
package com.garbetix.madchatallsocial.AdClasses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbetix.madchatallsocial.Activity.StartActivity;
import com.garbetix.madchatallsocial.AdsFlowWise.AllIntertitial;
import com.garbetix.madchatallsocial.R;

public class SkipActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private CustomListAdapter adapter;
    Button skip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        AllIntertitial.loadAds(SkipActivity.this);
        AllIntertitial.showAds(SkipActivity.this);
        recyclerView = findViewById(R.id.list);
        skip=findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SkipActivity.this, StartActivity.class);
                startActivity(intent);
                // Finishing after the start removes this screen, so back from StartActivity does
                // not return here.
                finish();
            }
        });
        // Same list instance that SdkActivity's grid uses, shown with the list_im item layout
        // instead of list_im1.
        adapter = new CustomListAdapter(this, R.layout.list_im, AdCommon.appDetailList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (!AdCommon.appDetailList.isEmpty())
        {
            Intent intent = new Intent(SkipActivity.this,SdkActivity.class);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(SkipActivity.this,ActivityThanks.class);
            startActivity(intent);
        }
    }
}
