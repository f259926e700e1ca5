/*
 * Checks the catalogue screens under Robolectric: menu tiles open the right screens, each list
 * screen shows the rows of its category in assets data.json and hands a tapped row's website to
 * WebviewActivity, rows get their image, and the web screen loads the URL it is given. The list
 * test reads src/main/assets/data.json from disk by a relative path, so it must run from the
 * module directory, and its table of screens must name keys that exist in that file.
 */
package com.garbetix.madchatallsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbetix.madchatallsocial.Activity.FootActivity;
import com.garbetix.madchatallsocial.Activity.GeneralActivity;
import com.garbetix.madchatallsocial.Activity.MailActivity;
import com.garbetix.madchatallsocial.Activity.NewsActivity;
import com.garbetix.madchatallsocial.Activity.RechargeActivity;
import com.garbetix.madchatallsocial.Activity.ShoppingActivity;
import com.garbetix.madchatallsocial.Activity.SocialActivity;
import com.garbetix.madchatallsocial.Activity.SocialVideoActivity;
import com.garbetix.madchatallsocial.Activity.StartActivity;
import com.garbetix.madchatallsocial.Activity.WebviewActivity;
import com.garbetix.madchatallsocial.Activity.bookActivity;
import com.garbetix.madchatallsocial.Activity.genActivity;
import com.garbetix.madchatallsocial.Activity.homeActivity;
import com.garbetix.madchatallsocial.Activity.jellActivity;
import com.garbetix.madchatallsocial.Activity.kidActivity;
import com.garbetix.madchatallsocial.Activity.menActivity;
import com.garbetix.madchatallsocial.Activity.toyActivity;
import com.garbetix.madchatallsocial.Activity.videoActivity;
import com.garbetix.madchatallsocial.Activity.wathActivity;
import com.garbetix.madchatallsocial.Activity.womenActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pl.droidsonroids.gif.GifImageView;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /** Pairs of tile id and the screen it opens, tapped in turn on a fresh menu screen. */
    private static void assertTilesOpen(Class<? extends Activity> menu, Object... tileAndScreen) {
        // One menu screen serves all its taps; getNextStartedActivity removes the intent it
        // returns, so each check sees only the intent the latest tap started.
        Activity activity = Robolectric.buildActivity(menu).setup().get();
        // The varargs are read in pairs of tile id and screen class, so i steps by 2; with three
        // pairs i takes 0, 2 and 4.
        for (int i = 0; i < tileAndScreen.length; i += 2) {
            // The R.id ints arrive boxed as Integer among Object varargs, hence the cast.
            activity.findViewById((Integer) tileAndScreen[i]).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            // Compares class names because the intent's component holds a name, not a Class; a tap
            // that starts nothing leaves opened null and fails here on the null.
            assertEquals(((Class<?>) tileAndScreen[i + 1]).getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void homeTilesOpenTheSections() {
        // The home screen has three tiles, each checked against the section screen it must open.
        assertTilesOpen(StartActivity.class, R.id.img_social, SocialActivity.class,
                R.id.img_shopping, ShoppingActivity.class, R.id.img_mail, MailActivity.class);
    }

    @Test
    public void socialTilesOpenTheirLists() {
        assertTilesOpen(SocialActivity.class, R.id.img_general, GeneralActivity.class,
                R.id.img_news, NewsActivity.class, R.id.img_recharge, RechargeActivity.class,
                R.id.img_video, SocialVideoActivity.class);
    }

    @Test
    public void shoppingTilesOpenTheirLists() {
        assertTilesOpen(ShoppingActivity.class, R.id.img_general, genActivity.class,
                R.id.img_wath, wathActivity.class, R.id.img_foot, FootActivity.class,
                R.id.img_jell, jellActivity.class, R.id.img_video, videoActivity.class,
                R.id.img_men, menActivity.class, R.id.img_wemon, womenActivity.class,
                R.id.img_kid, kidActivity.class, R.id.img_book, bookActivity.class,
                R.id.img_home, homeActivity.class, R.id.img_toys, toyActivity.class);
    }

    @Test
    public void eachListShowsItsCategoryAndATapOpensTheRowsWebsite() throws Exception {
        // Read as triples of screen class, top-level key and array key in data.json; for example
        // GeneralActivity must list data.Social.General and MailActivity data.Mail.General.
        Object[] screens = {
                GeneralActivity.class, "Social", "General", NewsActivity.class, "Social", "News Feed",
                RechargeActivity.class, "Social", "Recharge & Wallets", SocialVideoActivity.class, "Social", "Video",
                genActivity.class, "Shopping", "General", wathActivity.class, "Shopping", "Watches",
                FootActivity.class, "Shopping", "FootWear", jellActivity.class, "Shopping", "Jewellery",
                videoActivity.class, "Shopping", "Video", menActivity.class, "Shopping", "Men Clothes",
                womenActivity.class, "Shopping", "Women Clothes", kidActivity.class, "Shopping", "Kids Clothes",
                bookActivity.class, "Shopping", "Books", homeActivity.class, "Shopping", "Home & Furniture",
                toyActivity.class, "Shopping", "Toys", MailActivity.class, "Mail", "General"};
        // Parses the whole asset file once; every screen below reads its own array from it.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/data.json")), "UTF-8"));

        for (int s = 0; s < screens.length; s += 3) {
            // A triple naming a missing key fails here with a JSONException, before the screen is
            // built.
            JSONArray rows = data.getJSONObject((String) screens[s + 1]).getJSONArray((String) screens[s + 2]);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                names.add(rows.getJSONObject(i).getString("name"));
            }
            Class<? extends Activity> type = ((Class<?>) screens[s]).asSubclass(Activity.class);
            Activity list = Robolectric.buildActivity(type).setup().get();
            RecyclerView recycler = list.findViewById(R.id.recycler);
            String screen = type.getSimpleName();
            // texts walks only the views the recycler has attached, in layout order, so this needs
            // every row laid out and each row to show its name as its only visible text.
            assertEquals(screen, names, AppDriver.texts(recycler));

            // The last row is tapped, which again needs every row to be a child; an empty category
            // gives last = -1.
            int last = rows.length() - 1;
            recycler.getChildAt(last).performClick();
            Intent web = shadowOf(list).getNextStartedActivity();
            assertEquals(screen, WebviewActivity.class.getName(), web.getComponent().getClassName());
            // The website must travel under the extra "pos", the key WebviewActivity reads its URL
            // from.
            assertEquals(screen, rows.getJSONObject(last).getString("website"), web.getStringExtra("pos"));
        }
    }

    @Test
    public void rowsShowTheirAssetImage() throws Exception {
        Activity list = Robolectric.buildActivity(wathActivity.class).setup().get();
        // Gives the image loader's background thread real time to finish while the main looper
        // runs.
        AppDriver.idle(2000);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Only the first row is checked, and only that its image view ended up with some drawable.
        assertNotNull(((GifImageView) recycler.getChildAt(0).findViewById(R.id.imgapp)).getDrawable());
    }

    @Test
    public void webPageLoadsTheUrlGivenUnderPos() {
        // Nothing is fetched under Robolectric; the shadow only records the last URL passed to
        // loadUrl.
        Intent intent = new Intent().putExtra("pos", "https://www.ikea.com");
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://www.ikea.com", shadowOf(web).getLastLoadedUrl());
    }
}
