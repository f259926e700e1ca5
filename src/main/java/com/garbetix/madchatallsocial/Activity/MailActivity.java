/*
 * Shows the mail services listed in the bundled data.json asset and opens a tapped service's
 * website in WebviewActivity. After requesting the interstitial and small banner, onCreate
 * attaches the adapter to the uploads list and fills that list from the General array inside the
 * top-level Mail object. onItemClickListener indexes the same list by position. loadJSONFromAsset
 * reads the asset into one string and returns null if reading fails.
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

public class MailActivity extends AppCompatActivity implements adapter.SingleClickListener
{
    /**
     * Holds the same text as the "name" key read from each JSON element below.
     */
    public static final String NAME = "name";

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

        AllIntertitial.loadAds(MailActivity.this);
        AllIntertitial.showAds(MailActivity.this);

        AllBannerAds.Small_Banner(MailActivity.this,MainContainer,findViewById(R.id.img_square));


        recyclerView=findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        // Rows are added to this list after the adapter is built, still inside onCreate, before
        // the list is first drawn and without a notify call.
        mAdapter = new adapter(MailActivity.this, uploads);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        try
        {
            JSONObject jsonObj = new JSONObject(loadJSONFromAsset());

            // This screen reads the top-level "Mail" object, not "Social" like GeneralActivity. A
            // missing key throws and leaves the list empty.
            JSONObject mObj    =   jsonObj.getJSONObject("Mail");

            JSONArray jsonArray=mObj.getJSONArray("General");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                upload upload = new upload();
                // Each getString throws on a missing key and stops at that element. Of four items
                // with the third incomplete, the first two remain.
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
            // Only a stack trace records the failure.
            ex.printStackTrace();

        }
    }

    public String loadJSONFromAsset()
    {
        StringBuilder buf=new StringBuilder();
        try
        {
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(getAssets().open("data.json")));
            String str;

            // Lines are appended back to back, since readLine has already removed the line ends.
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
        // The row index doubles as the list index, and the website travels as the extra "pos".
        String website=uploads.get(position).getWebsite();
        Intent intent=new Intent(MailActivity.this,WebviewActivity.class);

        intent.putExtra("pos",website);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Default back handling finishes this screen.
        super.onBackPressed();
    }
}
