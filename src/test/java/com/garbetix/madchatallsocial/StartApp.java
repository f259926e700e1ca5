package com.garbetix.madchatallsocial;

import android.app.Activity;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (see README): brings up the promo stand-in with stubs/promoserver/feed.json,
 * launches the manifest's launcher activity, waits past the splash and prints the screen reached
 * and what it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // If the splash opened nothing, screen is null and the print below throws.
        Activity screen = AppDriver.launch(Paths.get("stubs/promoserver/feed.json"));
        // launch already waited 7 s; the extra 500 ms lets the reached screen finish loading
        // before its texts are read.
        AppDriver.idle(500);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
