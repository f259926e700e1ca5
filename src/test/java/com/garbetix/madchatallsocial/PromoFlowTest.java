package com.garbetix.madchatallsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbetix.madchatallsocial.Activity.StartActivity;
import com.garbetix.madchatallsocial.AdClasses.ActivityThanks;
import com.garbetix.madchatallsocial.AdClasses.AdCommon;
import com.garbetix.madchatallsocial.AdClasses.AppDetail;
import com.garbetix.madchatallsocial.AdClasses.SdkActivity;
import com.garbetix.madchatallsocial.AdClasses.SkipActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromoFlowTest {

    /**
     * A download tap must open this prefix followed by the app's package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void emptyList() {
        AdCommon.appDetailList.clear();
    }

    /**
     * Names are sorted so that comparisons ignore the order in which the feed's arrays were
     * merged.
     */
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (AppDetail app : AdCommon.appDetailList) {
            names.add(app.getAppname());
        }
        names.sort(null);
        return names;
    }

    private static void fill(int count) {
        for (int i = 0; i < count; i++) {
            // Each index gets its own name and package, so a tile bound to the wrong row shows a
            // wrong name or link; logo and banner stay null.
            AdCommon.appDetailList.add(new AppDetail("App " + i, null, "com.example.app" + i, null));
        }
    }

    @Test
    public void launchFillsTheListFromAllThreeArraysAndOpensSkip() throws Exception {
        Path feed = Paths.get("stubs/promoserver/feed.json");
        Activity next = AppDriver.launch(feed);

        assertTrue(next instanceof SkipActivity);
        JSONObject json = new JSONObject(new String(Files.readAllBytes(feed), "UTF-8"));
        List<String> expected = new ArrayList<>();
        // Expects every entry of all three arrays, sorted the same way as names().
        for (String key : new String[] {"Cross_platform_data", "All_hotlink", "Accountwise_App"}) {
            JSONArray apps = json.getJSONArray(key);
            for (int i = 0; i < apps.length(); i++) {
                expected.add(apps.getJSONObject(i).getString("AppName"));
            }
        }
        expected.sort(null);
        assertEquals(expected, names());
        for (AppDetail app : AdCommon.appDetailList) {
            assertTrue(app.getPackageName().startsWith("com.example."));
        }
    }

    @Test
    public void anEntryOrArrayThatLacksAFieldKeepsWhatWasReadBeforeIt() throws Exception {
        // Template for a complete entry; entry B below lacks Logo and PromoBanner, and the feed
        // has no All_hotlink array.
        String app = "{\"AppName\":\"%s\",\"PackageName\":\"p.%s\",\"Logo\":\"l\",\"PromoBanner\":\"b\"}";
        Path feed = Files.createTempFile("feed", ".json");
        Files.write(feed, ("{\"ads_show_flag\":\"1\",\"Cross_platform_data\":["
                + String.format(app, "A", "A") + ",{\"AppName\":\"B\",\"PackageName\":\"p.B\"},"
                + String.format(app, "C", "C") + "],\"Accountwise_App\":["
                + String.format(app, "D", "D") + "]}").getBytes("UTF-8"));

        Activity next = AppDriver.launch(feed);

        // Only A is expected: B's missing fields stop the read, so neither C nor the later array's
        // D is added, while A, read before, stays.
        assertEquals(List.of("A"), names());
        assertTrue(next instanceof SkipActivity);
    }

    @Test
    public void skipGridShowsTheAppsAndDownloadOpensThatAppsStorePage() {
        fill(3);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        RecyclerView grid = skip.findViewById(R.id.list);

        // Three apps give three tiles; the middle one is checked.
        assertEquals(3, grid.getChildCount());
        View tile = grid.getChildAt(1);
        // The tile's row comes from the adapter position, not from its child index.
        int position = grid.getChildAdapterPosition(tile);
        AppDetail app = AdCommon.appDetailList.get(position);
        assertEquals(app.getAppname(), ((TextView) tile.findViewById(R.id.appname)).getText().toString());

        tile.findViewById(R.id.download).performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + app.getPackageName(), store.getDataString());
    }

    @Test
    public void recycledTilesShowTheirOwnAppAndLink() {
        // With 60 apps, 40 scrolls of 200 px move rows off screen, so the recycler rebinds reused
        // tiles to other rows.
        fill(60);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        RecyclerView grid = skip.findViewById(R.id.list);

        for (int step = 0; step < 40; step++) {
            grid.scrollBy(0, 200);
        }

        assertTrue(grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            // After scrolling, child index and row differ; each visible tile is matched to its own
            // row by adapter position.
            AppDetail app = AdCommon.appDetailList.get(grid.getChildAdapterPosition(tile));
            assertEquals(app.getAppname(), ((TextView) tile.findViewById(R.id.appname)).getText().toString());
            tile.findViewById(R.id.download).performClick();
            assertEquals(STORE + app.getPackageName(), shadowOf(skip).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void skipButtonOpensStartAndBackRoutesByWhetherAppsRemain() {
        fill(2);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();

        // While apps remain, back opens SdkActivity and Skip stays open.
        skip.onBackPressed();
        assertTrue(AppDriver.next(skip) instanceof SdkActivity);
        assertFalse(skip.isFinishing());

        // With the list emptied, the same back press routes to ActivityThanks instead.
        AdCommon.appDetailList.clear();
        skip.onBackPressed();
        assertTrue(AppDriver.next(skip) instanceof ActivityThanks);

        // The skip button opens StartActivity and finishes Skip.
        skip.findViewById(R.id.skip).performClick();
        assertTrue(AppDriver.next(skip) instanceof StartActivity);
        assertTrue(skip.isFinishing());
    }

    @Test
    public void sdkExitDialogExitOpensThanksRateClosesAndLeavingClearsTheList() {
        fill(4);
        ActivityController<SdkActivity> controller = Robolectric.buildActivity(SdkActivity.class).setup();
        SdkActivity sdk = controller.get();
        assertEquals(4, ((RecyclerView) sdk.findViewById(R.id.list)).getChildCount());

        // Back on SdkActivity shows an exit dialog instead of leaving.
        sdk.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_exit).performClick();
        assertTrue(AppDriver.next(sdk) instanceof ActivityThanks);

        // Rate us closes the dialog but keeps SdkActivity running.
        dialog.findViewById(R.id.txt_rate_us).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(sdk.isFinishing());

        // Destroying SdkActivity empties the shared list.
        controller.pause().stop().destroy();
        assertTrue(AdCommon.appDetailList.isEmpty());
    }

    @Test
    public void thanksClosesTheAppAfterItsDelay() throws Exception {
        ActivityThanks thanks = Robolectric.buildActivity(ActivityThanks.class).setup().get();
        assertFalse(thanks.isFinishing());
        // Covers the screen's 2000 ms postDelayed; idle also sleeps, giving real time.
        AppDriver.idle(2000);
        assertTrue(thanks.isFinishing());
    }
}
