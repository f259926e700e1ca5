/*
 * Lists recharge and wallet entries from the bundled data.json asset and opens the chosen entry's
 * website in WebviewActivity. onCreate sets up ads, a linear RecyclerView and an adapter over the
 * uploads list, and then fills that list from the Social → "Recharge & Wallets" array.
 * onItemClickListener reads the same list by tapped position, so the list order decides what each
 * row opens. loadJSONFromAsset provides the raw text, or null if the asset read fails.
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

public class RechargeActivity extends AppCompatActivity implements adapter.SingleClickListener
{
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

        // The interstitial is loaded before it is shown, and both happen before the list is built.
        AllIntertitial.loadAds(RechargeActivity.this);
        AllIntertitial.showAds(RechargeActivity.this);

        AllBannerAds.Small_Banner(RechargeActivity.this,MainContainer,findViewById(R.id.img_square));



        recyclerView=findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        // Entries are appended to this list after the adapter is created, within onCreate and
        // without a notify call.
        mAdapter = new adapter(RechargeActivity.this, uploads);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        try
        {
            JSONObject jsonObj = new JSONObject(loadJSONFromAsset());

            JSONObject mObj    =   jsonObj.getJSONObject("Social");

            // The key includes spaces and an ampersand and must match data.json exactly; otherwise
            // this throws and the list stays empty.
            JSONArray jsonArray=mObj.getJSONArray("Recharge & Wallets");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                upload upload = new upload();
                // A missing key in any element throws and halts the loop. With 6 elements and the
                // fourth incomplete, three rows appear.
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
            // The exception is only printed, and no message reaches the user.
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

            // Lines are concatenated with no separator, since readLine removes line ends.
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
        // Row position indexes uploads, and the website is sent under the extra "pos".
        String website=uploads.get(position).getWebsite();
        Intent intent=new Intent(RechargeActivity.this,WebviewActivity.class);

        intent.putExtra("pos",website);
        startActivity(intent);
    }



    @Override
    public void onBackPressed() {
        // Default back handling finishes this screen.
        super.onBackPressed();
    }
}
