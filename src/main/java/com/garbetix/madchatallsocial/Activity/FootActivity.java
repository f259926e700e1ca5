/*
 * Shows a list of footwear entries taken from the bundled data.json asset and opens the tapped
 * entry's website in WebviewActivity. onCreate requests the ads, binds a RecyclerView to an
 * adapter over the uploads list, then parses the asset and appends one upload per element of
 * Shopping → FootWear. The uploads list is the shared state: onCreate fills it once and
 * onItemClickListener indexes into it. loadJSONFromAsset supplies the raw text, or null when the
 * asset cannot be read.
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

public class FootActivity extends AppCompatActivity implements adapter.SingleClickListener
{
    JSONArray array;
    private adapter mAdapter;
    RecyclerView recyclerView;
    List<upload> uploads;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social__general);
        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        FrameLayout  native_add= findViewById(R.id.native_add);

        AllIntertitial.loadAds(FootActivity.this);
        AllIntertitial.showAds(FootActivity.this);

        AllBannerAds.Small_Banner(FootActivity.this,MainContainer,findViewById(R.id.img_square));


        recyclerView=findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        // The adapter receives the list while it is still empty; entries are appended further
        // down, before the first layout, and no notify call follows.
        mAdapter = new adapter(FootActivity.this, uploads);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        try
        {
            JSONObject jsonObj = new JSONObject(loadJSONFromAsset());

            JSONObject mObj    =   jsonObj.getJSONObject("Shopping");

            JSONArray jsonArray=mObj.getJSONArray("FootWear");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                upload upload = new upload();
                // getString throws when a key is absent, which ends the loop. With 5 elements
                // where element 2 lacks "website", elements 0 and 1 stay listed and the rest are
                // dropped.
                upload.setId(obj.getString("id"));
                upload.setImage(obj.getString("image"));
                upload.setName(obj.getString("name"));
                upload.setWebsite(obj.getString("website"));
                uploads.add(upload);

                Log.e("data", "onCreate: "+upload.getName());

            }
        }
        catch (Exception ex)
        {
            // Every failure lands here with only a stack trace, including a null from
            // loadJSONFromAsset or a missing "Shopping" or "FootWear" key.
            ex.printStackTrace();

        }
    }

    /**
     * readLine strips line ends and the lines are joined with nothing between them, so {"a": and
     * 1} become {"a":1}, which parses the same.
     */
    public String loadJSONFromAsset()
    {
        StringBuilder buf=new StringBuilder();
        try
        {
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(getAssets().open("data.json")));
            String str;

            while ((str=in.readLine()) != null)
            {
                buf.append(str);
            }


            in.close();

            Log.d("X", "Response Ready:" + buf.toString());

            return buf.toString() ;
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            return  null;
        }



    }

    @Override
    public void onItemClickListener(int position, View v) {
        // The tapped position indexes uploads directly, and the website goes out under the extra
        // key "pos".
        String website=uploads.get(position).getWebsite();

        Intent intent=new Intent(FootActivity.this,WebviewActivity.class);

        intent.putExtra("pos",website);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is left to the default handling, which finishes this screen.
        super.onBackPressed();
    }
}
