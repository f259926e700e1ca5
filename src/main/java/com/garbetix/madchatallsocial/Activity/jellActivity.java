/*
 * Lists the entries of the Jewellery array under the Shopping object in the bundled data.json
 * asset, and opens the selected entry's website in WebviewActivity. The activity sets up the
 * RecyclerView and adapter over uploads, then appends parsed entries from the text that
 * loadJSONFromAsset returns. onItemClickListener uses the row position to fetch the matching entry
 * from the same list. The list is filled once, in onCreate.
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

public class jellActivity extends AppCompatActivity implements adapter.SingleClickListener {

    RecyclerView recyclerView;
    private adapter mAdapter;
    /**
     * Filled in JSON array order, so the adapter position equals the list index.
     */
    List<upload> uploads;

    JSONArray array;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social__general);

        FrameLayout layout = findViewById(R.id.MainContainer);
        FrameLayout frameLayout = findViewById(R.id.native_add);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        // The small banner uses MainContainer and the img_square view. The RecyclerView lookup
        // follows in the same layout.
        AllBannerAds.Small_Banner(this, layout, findViewById(R.id.img_square));
        recyclerView = findViewById(R.id.recycler);

        uploads = new ArrayList<>();

        mAdapter = new adapter(this, uploads);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // This activity becomes the adapter's tap listener.
        mAdapter.setOnItemClickListener(this);

        try {
            // Errors anywhere below are caught once: a null text, a missing Shopping or Jewellery
            // key, or a missing field in any element. Whatever was appended before the error stays
            // visible. With ten elements where the seventh lacks name, six rows are shown.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONObject jsonObject = obj.getJSONObject("Shopping");
            // Jewellery is matched exactly, including its spelling.
            JSONArray jsonArray = jsonObject.getJSONArray("Jewellery");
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
     * Each line from readLine arrives without its line ending and is appended directly, so the
     * lines "x" and : give "x":. Returns null after printing the trace if an IOException occurs.
     */
    public String loadJSONFromAsset() {
        StringBuilder buf = new StringBuilder();
        BufferedReader json;
        try {
            // The default charset is used for decoding, which is UTF-8 on Android.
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
        // A tap on the last of n rows reads uploads.get(n - 1).
        String link = uploads.get(position).getWebsite();
        Intent intent = new Intent(jellActivity.this, WebviewActivity.class);
        // The URL is passed to WebviewActivity under pos.
        intent.putExtra("pos", link);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back behaviour is the superclass default.
        super.onBackPressed();
    }
}
