/*
 * Shows a splash screen while fetching a promo feed with Volley. The response is parsed from three
 * JSON arrays into AppDetail entries in the shared AdCommon list, and a display flag is stored as
 * well. After a fixed 7-second delay it opens SkipActivity if the list has entries and
 * StartActivity otherwise, then finishes. The fetch and the timer run independently, so a response
 * arriving after the delay leaves the choice to whatever the list held when the timer fired.
 */
package com.garbetix.madchatallsocial.AdClasses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garbetix.madchatallsocial.Activity.StartActivity;
import com.garbetix.madchatallsocial.AdsFlowWise.AllIntertitial;
import com.garbetix.madchatallsocial.R;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * The promo.feed.url system property can override the feed address; the default passes this
     * app's package name and an id as query parameters.
     */
    private static String url = System.getProperty("promo.feed.url", "https://sdk.promo-server.example/promo_sdk/Web-services/Displayrecord.php?PackageName=com.garbetix.madchatallsocial&&DAId=87");

    private Handler handler;
    /**
     * Set from each response and read only inside the response callback.
     */
    JSONObject jsonObj;
    JSONArray crossPlatformApps, allHotlinkApps, accountwiseApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AllIntertitial.loadAds(SplashActivity.this);
        // The fetch runs asynchronously; the timer in callHome does not wait for it.
        getdata();
        callHome();
    }

    public void getdata() {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    public void onResponse(String response) {

                        if (response != null) {

                            try {
                                // A body that is not a JSON object fails here, before the clear,
                                // so the list is unchanged. A later failure, for example a missing
                                // All_hotlink key, keeps the Cross_platform_data entries already
                                // added, because clearing happened first.
                                jsonObj = new JSONObject(response);
                                // A recreated splash fetches again; each response replaces the list.
                                AdCommon.appDetailList.clear();

                                // Stored for other code; neither the list nor the routing in this
                                // class reads it.
                                AdCommon.flag = jsonObj.getString("ads_show_flag");

                                // All three arrays are appended in turn to the same list, so their
                                // entries end up merged into one list.
                                crossPlatformApps = jsonObj.getJSONArray("Cross_platform_data");
                                jsondata(crossPlatformApps);

                                allHotlinkApps = jsonObj.getJSONArray("All_hotlink");
                                jsondata(allHotlinkApps);

                                accountwiseApps = jsonObj.getJSONArray("Accountwise_App");
                                jsondata(accountwiseApps);

                            } catch (JSONException e) {
                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network errors are ignored, so the list keeps whatever it held before this
                    // request.
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        // A new request queue is created on each call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        // Gives a 3000 ms initial timeout with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    /**
     * Each element must have AppName, PackageName, Logo and PromoBanner. The first element missing
     * one ends the loop, and elements added before it stay in the list.
     */
    public void jsondata(JSONArray  array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                AppDetail appDetail = new AppDetail();

                String AppName = jsonObject.getString("AppName");
                String PackageName = jsonObject.getString("PackageName");
                String appIconUrl = jsonObject.getString("Logo");
                String appBannerUrl = jsonObject.getString("PromoBanner");

                appDetail.setAppname(AppName);
                appDetail.setPackageName(PackageName);
                appDetail.setThumbnailUrl(appIconUrl);
                appDetail.setBannerurl(appBannerUrl);

                // Shuffling happens before each add, so the newest entry always sits last and the
                // earlier ones are in random order. For example, after A and B, adding C gives a
                // random order of A and B followed by C.
                Collections.shuffle(AdCommon.appDetailList);
                AdCommon.appDetailList.add(appDetail);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Handler is created in onCreate, so it uses the main looper and the runnable runs on the
     * main thread.
     */
    public void callHome() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The choice uses the list as it stands when the 7000 ms delay ends; a response
                // arriving afterward still fills the list but cannot change the screen already
                // chosen.
                if (!AdCommon.appDetailList.isEmpty()) {
                    Intent intent = new Intent(SplashActivity.this, SkipActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                    startActivity(intent);
                }
                // Finishing removes the splash, so back from the next screen does not return here.
                finish();
            }
        }, 7000);
    }

    /** A recreated splash starts its own timer, so this one must not open the next screen too. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isChangingConfigurations()) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
