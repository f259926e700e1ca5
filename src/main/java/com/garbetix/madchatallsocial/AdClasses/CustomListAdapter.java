/*
 * Binds a list of AppDetail entries into RecyclerView cells, each showing an icon loaded by Glide,
 * the app name, and a download view that opens the app's Play Store page. The caller chooses the
 * item layout, so SkipActivity and SdkActivity share this adapter with different layouts. The list
 * is kept by reference, so changes made to it elsewhere show up in later binds and counts.
 */
package com.garbetix.madchatallsocial.AdClasses;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garbetix.madchatallsocial.R;

import java.util.List;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.ViewHolder> {
    private Activity activity;
    private List<AppDetail> appDetailItems;
    /**
     * The inflated layout must contain views with the ids thumbnail, appname and download, or the
     * holder fields stay null and binding fails.
     */
    int layoutResId;

    public CustomListAdapter(Activity activity, int layout, List<AppDetail> appDetailItems) {
        this.activity = activity;
        this.layoutResId = layout;
        this.appDetailItems = appDetailItems;
    }


    @Override
    public CustomListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CustomListAdapter.ViewHolder holder, int position) {
        final AppDetail detail = appDetailItems.get(position);

        // The launcher icon is shown while the image loads and again if loading fails.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
        Glide.with(activity).load(detail.getThumbnailUrl())
                .apply(options)
                .into(holder.thumbNail);

        // Selecting the TextView is what lets a marquee ellipsize set in the layout scroll a long
        // name.
        holder.appname.setSelected(true);
        holder.appname.setText(detail.getAppname());

        // A new listener is set on every bind, replacing the one left from the recycled holder's
        // earlier item, so a click always uses the entry bound now.
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the package name to the store link. For example, com.example.app gives
                // ...details?id=com.example.app. The name is not URL-encoded.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + detail.getPackageName()));
                activity.startActivity(intent);
            }
        });



    }

    /**
     * Read from the shared list on each call, so the count follows whatever that list holds at
     * that moment.
     */
    @Override
    public int getItemCount() {
        return appDetailItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView appname, download;
        ImageView thumbNail;

        public ViewHolder(View view) {
            super(view);
            thumbNail = view.findViewById(R.id.thumbnail);
            appname = view.findViewById(R.id.appname);
            download = view.findViewById(R.id.download);
        }
    }
}
