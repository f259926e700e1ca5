/*
 * Shows the shared promo list in a three-column grid, loading and then showing an interstitial as
 * the screen opens. Back press does not leave the screen but opens a full-screen dialog whose two
 * texts either move on to ActivityThanks or return to the grid.
 */
package com.garbetix.madchatallsocial.AdClasses;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbetix.madchatallsocial.AdsFlowWise.AllIntertitial;
import com.garbetix.madchatallsocial.R;

/**
 * Promo grid shown on back from SkipActivity; uses CustomListAdapter in three columns.
 */
public class SdkActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private CustomListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdk);
        recyclerView = findViewById(R.id.list);
        // Show is requested right after load in the same step, so what is displayed depends on
        // what AllIntertitial has ready.
        AllIntertitial.loadAds(SdkActivity.this);
        AllIntertitial.showAds(SdkActivity.this);
        adapter = new CustomListAdapter(this, R.layout.list_im1, AdCommon.appDetailList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {

        // Super is not called, so back never finishes this screen by itself.
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.sdk_dialog);
        // Non-cancelable, so back and outside touches cannot close the dialog; one of the two
        // texts must be tapped.
        dialog.setCancelable(false);
        FrameLayout MainContainerLayout = dialog.findViewById(R.id.MainContainer);
        FrameLayout native_add = dialog.findViewById(R.id.native_add);

        TextView txt_exit = dialog.findViewById(R.id.txt_exit);
        txt_exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This activity is not finished here, so it stays beneath ActivityThanks on the
                // back stack and its onDestroy does not run yet.
                Intent intent = new Intent(SdkActivity.this,ActivityThanks.class);
                startActivity(intent);
            }
        });

        TextView txt_rate = dialog.findViewById(R.id.txt_rate_us);
        txt_rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping this text only dismisses the dialog and returns to the grid; nothing
                // else is opened.
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Clearing here empties the list for all screens, so a later SkipActivity back press goes to
     * ActivityThanks; a recreation (such as rotation) keeps it for the new grid.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            AdCommon.appDetailList.clear();
        }
    }
}
