/*
 * Shows liked videos as thumbnails with view counts, using the same item layout as
 * MyVideoDynamicAdapter. It handles taps only and has no long-press delete. bind tags each row
 * with its position, and itemClickListener uses that tag to fetch the VideoBean from the inherited
 * items list. It then passes the bean and its position to onItemClickListener.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.video.bean.VideoBean;

import common.image.ImageLoader;

public class MyVideoLikeAdapter extends RefreshAdapter<VideoBean> {

    public MyVideoLikeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates LikeViewHolder.
        LikeViewHolder likeViewHolder = (LikeViewHolder) viewHolder;
        likeViewHolder.bind(items.get(i), i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LikeViewHolder(inflater.inflate(R.layout.item_video_home, viewGroup, false));
    }


    public class LikeViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView thumbView;
        public TextView viewNumView;

        public LikeViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.img);
            viewNumView = itemView.findViewById(R.id.num);
            // One shared listener serves all rows and finds its item through the position tag set
            // in bind.
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(VideoBean bean, int position) {
            // The tag is refreshed on every bind because a recycled holder may now stand for
            // another position.
            itemView.setTag(position);
            ImageLoader.loadImage(context, bean.getThumb(), thumbView);
            viewNumView.setText(bean.getViewNum());
        }
    }


    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            // A view that was never bound has no tag, so the click is dropped.
            if (tag == null) {
                return;
            }
            int position = (int) tag;
            VideoBean videoBean = items.get(position);
            // A null entry in items is skipped instead of being forwarded to the listener.
            if (videoBean == null) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(videoBean, position);
            }
        }
    };
}
