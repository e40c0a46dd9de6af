/*
 * Shows video cards, each with a thumbnail and a view count. Each card is tagged with the adapter
 * position it was bound at. One shared click listener reads that tag, takes the VideoBean at that
 * index from items, and passes both to onItemClickListener. removeItemById deletes the first video
 * with a matching id and notifies RecyclerView so the removal is animated.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import common.image.ImageLoader;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.video.bean.VideoBean;

/**
 * 视频首页列表Adapter
 */

public class VideoHomeAdapter extends RefreshAdapter<VideoBean> {

    public View.OnClickListener mClickListener;

    public VideoHomeAdapter(Context context) {
        super(context);
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                // The tag is the position recorded when the card was last bound, and items is read
                // at that index when the click happens.
                int position = (int) tag;
                VideoBean bean = items.get(position);
                if (bean != null && onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((VideoHomeHolder) viewHolder).bind(items.get(i), i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VideoHomeHolder(inflater.inflate(R.layout.item_video_home, viewGroup, false));
    }

    public class VideoHomeHolder extends RecyclerView.ViewHolder {

        public RoundedImageView thumbView;
        public TextView numView;

        public VideoHomeHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.img);
            numView = itemView.findViewById(R.id.num);
            itemView.setOnClickListener(mClickListener);
        }

        public void bind(VideoBean bean, int position) {
            itemView.setTag(position);
            ImageLoader.loadImage(context, bean.getThumb(), thumbView);
            // The view count is set straight from the bean's text value, with no formatting here.
            numView.setText(bean.getViewNum());
        }
    }

    /**
     * Removes only the first video whose id equals videoId, then stops. A null or empty id, or no
     * match, changes nothing.
     */
    public void removeItemById(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        int size = items.size();
        for (int i = 0; i < size; i++) {
            VideoBean bean = items.get(i);
            if (videoId.equals(bean.getId())) {
                items.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }


}
