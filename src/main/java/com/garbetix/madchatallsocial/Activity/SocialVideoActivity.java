/*
 * Lists the entries of the Video array under the Social object in the bundled data.json asset, and
 * opens a tapped entry's website in WebviewActivity. onCreate attaches an adapter over the uploads
 * list to the RecyclerView, then fills that list from the parsed JSON. loadJSONFromAsset supplies
 * the raw text. onItemClickListener later reads the same list by row position. The list is built
 * once in onCreate and is not changed afterwards.
 */
package com.garbetix.madchatallsocial.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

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

public class SocialVideoActivity extends AppCompatActivity implements adapter.SingleClickListener {

    private adapter mAdapter;
    /**
     * Entries are added in JSON array order, so a row position is also an index into this list.
     */
    List<upload> uploads;
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social__general);

        FrameLayout layout = findViewById(R.id.MainContainer);
        FrameLayout frameLayout = findViewById(R.id.native_add);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        // A small banner goes into MainContainer next to the img_square view of the shared
        // activity_social__general layout.
        AllBannerAds.Small_Banner(this, layout, findViewById(R.id.img_square));


        recyclerView = findViewById(R.id.recycler);

        uploads = new ArrayList<>();

        mAdapter = new adapter(this, uploads);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // This registers the activity itself, so taps come back to onItemClickListener with the
        // row position.
        mAdapter.setOnItemClickListener(this);

        try {
            // Any failure in this block is caught at the end: a null text from loadJSONFromAsset,
            // a missing key, or a value of the wrong type. Entries added before the failure stay
            // in the list. For example, if the fourth entry lacks website, the first three are
            // kept and the rest are skipped.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONObject jsonObject = obj.getJSONObject("Social");
            // The Social object must hold an array named Video. Each element needs the string
            // fields id, image, name and website.
            JSONArray jsonArray = jsonObject.getJSONArray("Video");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                upload modelClass = new upload();
                modelClass.setId(object.getString("id"));
                modelClass.setImage(object.getString("image"));
                modelClass.setName(object.getString("name"));
                modelClass.setWebsite(object.getString("website"));
                uploads.add(modelClass);
                Log.e("data", "onCreate: " + modelClass.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads data.json from the app assets line by line and joins the lines with no separator,
     * because readLine drops line endings. For example, the lines { and "a":1} become {"a":1}.
     * Returns null if opening or reading throws an IOException.
     */
    public String loadJSONFromAsset() {
        StringBuilder buf = new StringBuilder();
        BufferedReader json;
        try {
            // No charset is given, so the platform default is used, which on Android is UTF-8.
            json = new BufferedReader(new InputStreamReader(getAssets().open("data.json")));
            String str;
            while ((str = json.readLine()) != null) {
                buf.append(str);
            }

            json.close();
            Log.d("X", "Response Ready:" + buf.toString());
            return buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onItemClickListener(int position, View view) {
        // position comes from the adapter and indexes uploads. Tapping the third row reads the
        // website of entry 2.
        String link = uploads.get(position).getWebsite();
        Intent intent = new Intent(SocialVideoActivity.this, WebviewActivity.class);
        // The website URL is passed under the extra key pos.
        intent.putExtra("pos", link);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // This only delegates to the default Back handling.
        super.onBackPressed();
    }
}
