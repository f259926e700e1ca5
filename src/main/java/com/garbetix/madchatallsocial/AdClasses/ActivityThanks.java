package com.garbetix.madchatallsocial.AdClasses;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.garbetix.madchatallsocial.R;

/**
 * Last screen of the exit path: thanks the user, then closes the app after a short delay.
 */
public class ActivityThanks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        // After 2000 ms, finishAffinity closes this screen and every screen below it in the task,
        // not just this one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
