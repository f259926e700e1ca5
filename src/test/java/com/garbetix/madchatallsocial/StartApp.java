package com.garbetix.madchatallsocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import promoserver.PromoServer;

/**
 * The app's start (see README): brings up the promo stand-in with stubs/promoserver/feed.json,
 * launches the manifest's launcher activity, waits past the splash and prints the screen reached
 * and what it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer promo = PromoServer.start(Integer.getInteger("promo.port"),
                Paths.get("stubs/promoserver/feed.json"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            AppDriver.idle(7500);
            Activity screen = AppDriver.next(splash);
            AppDriver.idle(500);
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            for (String text : AppDriver.texts(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        } finally {
            promo.stop(0);
        }
    }
}
