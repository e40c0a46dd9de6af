/*
 * Shows music categories, and each row's view is itself a TextView showing the title. The click
 * listener is set once when the view is created. It reads the bound position from the view's tag
 * and passes the item and position to the base class's item click listener, if one is set.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.video.R;
import com.velsatec.video.bean.MusicClassBean;

import java.util.List;

/**
 * The music categories in a row; a tap opens one.
 */
public class MusicClassAdapter extends RefreshAdapter<MusicClassBean> {

    public MusicClassAdapter(Context context, List<MusicClassBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video_music_class, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set in onBindViewHolder, so it is the position last bound to this
                // view.
                int position = (int) v.getTag();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(items.get(position), position);
                }
            }
        });
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stored for the click listener and rewritten on every rebind, so a recycled view reports
        // its current row.
        holder.itemView.setTag(position);
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
    }
}
