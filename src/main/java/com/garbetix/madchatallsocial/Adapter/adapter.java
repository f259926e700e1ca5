/*
 * Binds a list of upload items into rows that show a name and an image, which Glide loads from the
 * app's assets images folder by the item's image value plus .png. Row clicks go to one static
 * listener set through setOnItemClickListener. Because the field is static, the listener set last
 * receives clicks from every instance of this adapter.
 */
package com.garbetix.madchatallsocial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garbetix.madchatallsocial.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class adapter extends RecyclerView.Adapter<adapter.ViewHolder> {
    Context context;
    List<upload> uploads;
    /**
     * setOnItemClickListener must be called before any row is clicked, because onClick calls this
     * field without a null check.
     */
    public static SingleClickListener sClickListener;


    public adapter(Context context, List<upload> uploads) {
        this.context = context;
        this.uploads = uploads;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        upload upload = uploads.get(position);
        holder.txtappname.setText(upload.getName());
        Glide.with(context).load("file:///android_asset/images/" + upload.getImage() + ".png").into(holder.imgapp);
    }

    @Override
    public int getItemCount() {
        return uploads.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtappname;
        GifImageView imgapp;

        public ViewHolder(View itemView) {
            super(itemView);
            txtappname = itemView.findViewById(R.id.appname);
            imgapp = itemView.findViewById(R.id.imgapp);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) while an item is being removed or the
            // data has changed before layout, and the listener receives that value unchanged.
            sClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }

    public interface SingleClickListener {
        void onItemClickListener(int position, View v);
    }

    public void setOnItemClickListener(SingleClickListener itemClickListener) {
        sClickListener = itemClickListener;
    }
}
