/*
 * Lists device videos, showing each one's duration text from getDurationString. A click finds its
 * row through the position tag set at bind. It then passes the item and its position to the base
 * class's item click listener, if one is set.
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
import com.velsatec.video.bean.VideoChooseBean;

import java.util.List;

/**
 * The device's videos, with their lengths; a tap chooses one.
 */
public class VideoChooseAdapter extends RefreshAdapter<VideoChooseBean> {

    public VideoChooseAdapter(Context context, List<VideoChooseBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video_choose, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag written in onBindViewHolder, which is this view's position when last
                // bound.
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
        // Rewritten on every rebind, so a recycled view reports its new position instead of its
        // old one.
        holder.itemView.setTag(position);
        ((TextView) holder.itemView.findViewById(R.id.duration)).setText(items.get(position).getDurationString());
    }
}
