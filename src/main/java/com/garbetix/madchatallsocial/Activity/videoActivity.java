/*
 * Presents the "Video" array under "Shopping" from the bundled data.json asset as a vertical list
 * and opens a tapped entry's website in WebviewActivity. onCreate requests ads, sets the
 * RecyclerView and adapter over the uploads list, and then parses the text from loadJSONFromAsset
 * into that list. The click handler later reads the same list by position.
 */
package com.garbetix.madchatallsocial.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbetix.madchatallsocial.Adapter.adapter;
import com.garbetix.madchatallsocial.Adapter.upload;
import com.garbetix.madchatallsocial.AdsFlowWise.AllBannerAds;
import com.garbetix.madchatallsocial.AdsFlowWise.AllIntertitial;
import com.garbetix.madchatallsocial.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class videoActivity extends AppCompatActivity implements adapter.SingleClickListener {
    RecyclerView recyclerView;
    List<upload> uploads;
    private adapter mAdapter;
    JSONArray array;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social__general);


        final FrameLayout adContainer = findViewById(R.id.MainContainer);
        FrameLayout nativeAdContainer = findViewById(R.id.native_add);
        // Ads are requested first, before the RecyclerView is set up or any data is read.
        AllIntertitial.loadAds(videoActivity.this);
        AllIntertitial.showAds(videoActivity.this);
        ImageView img_square = findViewById(R.id.img_square);

        AllBannerAds.Small_Banner(videoActivity.this, adContainer, img_square);

        recyclerView = findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        mAdapter = new adapter(videoActivity.this, uploads);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Any exception during parsing, for example a missing key, ends the loop early; entries
        // added before it stay in uploads.
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // "Video" must match the key exactly, and each element needs id, image, name and
            // website, because getString throws on an absent key.
            JSONArray m_jArry = obj.getJSONObject("Shopping").getJSONArray("Video");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                upload o = new upload();
                o.setId(jo_inside.getString("id"));
                o.setImage(jo_inside.getString("image"));
                o.setName(jo_inside.getString("name"));
                o.setWebsite(jo_inside.getString("website"));
                uploads.add(o);
                Log.e("data", "onCreate: " + o.getName());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String loadJSONFromAsset() {
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(getAssets().open("data.json")));
            String line;
            while ((line = in.readLine()) != null) builder.append(line);
            in.close();
            Log.d("X", "Response Ready:" + builder.toString());
            return builder.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returning null on a read failure makes the parse in onCreate throw; that is caught
            // there, so no entries are added.
            return null;
        }
    }

    @Override
    public void onItemClickListener(int itemPosition, View v) {
        // itemPosition indexes uploads directly, so it must follow the order entries were added;
        // the URL goes under the extra key "pos", which WebviewActivity must read by that key.
        String website_url = uploads.get(itemPosition).getWebsite();
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("pos", website_url);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
