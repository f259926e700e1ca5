/*
 * Lists the "Toys" array under "Shopping" from the bundled data.json asset and opens a tapped
 * entry's website in WebviewActivity. onCreate first requests ads, then connects the RecyclerView
 * and adapter to the uploads list, and only then fills that list from the text loadJSONFromAsset
 * returns. The click handler later reads the same list by position.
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

public class toyActivity extends AppCompatActivity implements adapter.SingleClickListener {
    RecyclerView recyclerView;
    /**
     * Holds one entry per JSON object in the "Toys" array, in file order; the click handler relies
     * on that order.
     */
    List<upload> uploads;
    private adapter mAdapter;
    JSONArray array;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social__general);


        final FrameLayout adContainer = findViewById(R.id.MainContainer);
        FrameLayout nativeAdContainer = findViewById(R.id.native_add);
        AllIntertitial.loadAds(toyActivity.this);
        AllIntertitial.showAds(toyActivity.this);
        ImageView img_square = findViewById(R.id.img_square);

        AllBannerAds.Small_Banner(toyActivity.this, adContainer, img_square);

        recyclerView = findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        mAdapter = new adapter(toyActivity.this, uploads);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // A missing key or unparsable text throws here and stops the loop; entries already added
        // remain in uploads.
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            // "Toys" is matched exactly, and every element needs id, image, name and website,
            // since getString throws when a key is absent.
            JSONArray m_jArry = obj.getJSONObject("Shopping").getJSONArray("Toys");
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
            // A null return makes the JSONObject parse in onCreate throw; the catch there absorbs
            // it and the list stays empty.
            return null;
        }
    }

    @Override
    public void onItemClickListener(int itemPosition, View v) {
        // itemPosition is used as an index into uploads, so it must match insertion order; the URL
        // travels under the extra key "pos", which WebviewActivity must read.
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
