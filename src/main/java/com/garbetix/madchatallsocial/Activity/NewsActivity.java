/*
 * Loads the news feed entries from the bundled data.json asset into a RecyclerView and opens the
 * tapped entry's website in WebviewActivity. onCreate requests ads, connects the adapter to the
 * uploads list, then reads Social → "News Feed" and appends one upload per element. That list is
 * shared with onItemClickListener, which looks up the tapped row by position. loadJSONFromAsset
 * returns the whole asset as one string, or null on a read error.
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

public class NewsActivity extends AppCompatActivity implements adapter.SingleClickListener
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

        AllIntertitial.loadAds(NewsActivity.this);
        AllIntertitial.showAds(NewsActivity.this);

        AllBannerAds.Small_Banner(NewsActivity.this,MainContainer,findViewById(R.id.img_square));



        recyclerView=findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        // The adapter is built around the still-empty list; the list is filled below without a
        // notify call.
        mAdapter = new adapter(NewsActivity.this, uploads);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        try
        {
            JSONObject jsonObj = new JSONObject(loadJSONFromAsset());

            JSONObject mObj    =   jsonObj.getJSONObject("Social");

            // The array key contains a space and must match data.json exactly; a mismatch throws
            // and nothing is listed.
            JSONArray jsonArray=mObj.getJSONArray("News Feed");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                upload upload = new upload();
                // getString needs all four keys. The first element lacking one throws and only
                // earlier rows are kept; for example, 1 of 3 rows remains if the second element
                // has no "image".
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
            // Read and parse failures end here with nothing beyond the stack trace.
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

            // readLine drops line terminators, so the lines are joined back to back; for JSON text
            // this changes nothing that is parsed.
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
        // position is the list index, and the URL is passed as the extra "pos".
        String website=uploads.get(position).getWebsite();
        Intent intent=new Intent(NewsActivity.this,WebviewActivity.class);

        intent.putExtra("pos",website);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Default back handling finishes this screen.
        super.onBackPressed();
    }
}
