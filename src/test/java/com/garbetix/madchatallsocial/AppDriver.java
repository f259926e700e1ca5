package com.garbetix.madchatallsocial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import promoserver.PromoServer;

/**
 * Drives the app as Android would under Robolectric: runs the main looper while background
 * threads (Volley, Glide) answer, launches the app against the promo stand-in, and opens the
 * activity that a screen started.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Advances the main looper by ms in short steps, giving background threads real time. */
    public static void idle(long ms) throws InterruptedException {
        // Each step sleeps 10 ms of real time and then moves the looper 50 ms. The last step takes
        // only the rest: idle(120) moves 50, 50, then 20.
        for (long done = 0; done < ms; done += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - done)));
        }
    }

    /**
     * With the promo stand-in serving feed, launches the manifest's launcher activity as Android
     * would, waits out the splash's 7 s and returns the screen it opened (null if none).
     */
    public static Activity launch(Path feed) throws Exception {
        // If the system property promo.port is unset, Integer.getInteger gives null, and unboxing
        // it to int throws NullPointerException.
        HttpServer promo = PromoServer.start(Integer.getInteger("promo.port"), feed);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // This starts whatever activity the manifest marks as launcher, so the test follows
            // the app's declared entry point.
            Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            idle(7000);
            return next(splash);
        } finally {
            // Stopped even when launch throws, so the next test can bind the port again.
            promo.stop(0);
        }
    }

    /** Creates and shows the activity that from started last, or returns null if it started none. */
    public static Activity next(Activity from) {
        // The intent is consumed, so a second call gives an earlier start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    private static Activity open(Intent intent) {
        try {
            // An implicit intent has no component, so it fails here with NullPointerException.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so the returned screen
            // is fully shown.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown text views under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view adds nothing for itself or for any of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews, so their labels are listed too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
