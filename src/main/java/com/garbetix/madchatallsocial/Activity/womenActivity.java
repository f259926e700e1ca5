/*
 * Shows the "Women Clothes" array under "Shopping" from the bundled data.json asset as a vertical
 * list and opens a tapped entry's website in WebviewActivity. onCreate requests ads, connects the
 * RecyclerView and adapter to the uploads list, then fills that list from the text
 * loadJSONFromAsset returns. The click handler reads the same list by position.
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

public class womenActivity extends AppCompatActivity implements adapter.SingleClickListener {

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
        // Both interstitial calls and the banner request happen before the list is set up.
        AllIntertitial.loadAds(womenActivity.this);
        AllIntertitial.showAds(womenActivity.this);
        ImageView img_square = findViewById(R.id.img_square);

        AllBannerAds.Small_Banner(womenActivity.this, adContainer, img_square);

        recyclerView = findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        mAdapter = new adapter(womenActivity.this, uploads);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);


        // Any exception while parsing, such as a missing key, ends the loop early; entries added
        // before the failure stay in uploads.
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // Keys must match exactly, space included, and each element needs id, image, name and
            // website, since getString throws on a missing key.
            JSONArray m_jArry = obj.getJSONObject("Shopping").getJSONArray("Women Clothes");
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
            // On a read failure, the null result makes the parse in onCreate throw; that exception
            // is caught there, so no entries are added.
            return null;
        }
    }

    @Override
    public void onItemClickListener(int itemPosition, View v) {
        // itemPosition indexes uploads directly, so it has to follow the order entries were added;
        // the URL is sent under the extra key "pos", which WebviewActivity must read by that same
        // key.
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
