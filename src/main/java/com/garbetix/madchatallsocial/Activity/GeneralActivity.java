/*
 * Lists the general social entries from the bundled data.json asset; tapping one starts
 * WebviewActivity with that entry's website. onCreate first requests the interstitial and small
 * banner, then attaches a linear RecyclerView and adapter to the uploads list and fills it from
 * the Social → General array. onItemClickListener later reads the same list by position, so both
 * methods depend on one list in one order. Asset text comes from loadJSONFromAsset, which yields
 * null on a read error.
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

public class GeneralActivity extends AppCompatActivity implements adapter.SingleClickListener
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

        AllIntertitial.loadAds(GeneralActivity.this);
        AllIntertitial.showAds(GeneralActivity.this);

        AllBannerAds.Small_Banner(GeneralActivity.this,MainContainer,findViewById(R.id.img_square));


        recyclerView=findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        mAdapter = new adapter(GeneralActivity.this, uploads);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        try
        {
            // A null from the loader or malformed text makes this constructor throw; the catch
            // below then leaves the list empty.
            JSONObject jsonObj = new JSONObject(loadJSONFromAsset());

            JSONObject mObj    =   jsonObj.getJSONObject("Social");

            JSONArray jsonArray=mObj.getJSONArray("General");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                upload upload = new upload();
                // Each element must have all four keys. The first element missing one throws, so
                // earlier elements stay and the rest are lost; for example, a bad third element of
                // four leaves two rows.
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
            // Failures are only printed, so the screen shows whatever rows were added before the
            // error.
            ex.printStackTrace();

        }
    }

    /**
     * Lines are concatenated without separators because readLine drops line ends. JSON never needs
     * a raw newline, so the joined text parses the same.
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
    public void onItemClickListener(int position, View v)
    {
        // position is used as an index into uploads, matching the adapter's row order, and the URL
        // is sent under the extra key "pos".
        String website=uploads.get(position).getWebsite();
        Intent intent=new Intent(GeneralActivity.this,WebviewActivity.class);

        intent.putExtra("pos",website);
        startActivity(intent);


    }


    @Override
    public void onBackPressed() {
        // Default back handling finishes this screen.
        super.onBackPressed();

    }
}
