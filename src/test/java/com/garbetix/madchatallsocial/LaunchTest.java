package com.garbetix.madchatallsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garbetix.madchatallsocial.Activity.StartActivity;
import com.garbetix.madchatallsocial.AdClasses.AdCommon;
import com.garbetix.madchatallsocial.AdClasses.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void withNoPromoServerTheSplashOpensStartAfterSevenSeconds() {
        // The list is static and shared by tests in one process, so it is emptied before the
        // splash reads it.
        AdCommon.appDetailList.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // 6900 ms then 200 more brackets the splash's 7000 ms delay, ending at 7100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
