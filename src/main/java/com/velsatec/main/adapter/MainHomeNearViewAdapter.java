/*
 * Binds LiveBean items into rows that show a cover, an avatar, a name, an optional title, a
 * distance and a type icon. onCreateViewHolder builds a NearViewHolder for each row, and
 * onBindViewHolder hands it the bean and its position. bind stores the position as the view tag,
 * so the shared itemClickListener can look the bean up again in items and pass it to
 * onItemClickListener. The context, inflater, items and listener are inherited from
 * RefreshAdapter.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.R;

import common.image.ImageLoader;
import app.base.live.utils.LiveIcons;

public class MainHomeNearViewAdapter extends RefreshAdapter<LiveBean> {

    public MainHomeNearViewAdapter(Context context) {
        super(context);
    }
    
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates NearViewHolder.
        NearViewHolder nearViewHolder = (NearViewHolder) viewHolder;
        nearViewHolder.bind(items.get(i), i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NearViewHolder(inflater.inflate(R.layout.item_main_home_near_view, viewGroup, false));
    }

    public class NearViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public ImageView avatarView;
        public TextView nameView;
        public TextView titleView;
        public TextView distanceView;
        public ImageView typeView;
        
        
        public NearViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            titleView = itemView.findViewById(R.id.title);
            distanceView = itemView.findViewById(R.id.distance);
            typeView = itemView.findViewById(R.id.type);
            // Only one listener instance exists for all rows; the position tag written in bind is
            // what tells it which row was tapped.
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(LiveBean bean, int position) {
            // The tag has to be rewritten on each bind because a recycled holder may now show a
            // different position.
            itemView.setTag(position);
            ImageLoader.loadImage(context, bean.getThumb(), coverView);
            ImageLoader.loadImage(context, bean.getAvatar(), avatarView);
            nameView.setText(bean.getUserNiceName());
            // TextUtils.isEmpty treats null and "" alike, and either one hides the title so the
            // row collapses. A non-empty title makes the view visible again, which is needed
            // because a recycled holder may have hidden it for an earlier bean.
            if (TextUtils.isEmpty(bean.getTitle())) {
                if (titleView.getVisibility() == View.VISIBLE) {
                    titleView.setVisibility(View.GONE);
                }
            } else {
                if (titleView.getVisibility() != View.VISIBLE) {
                    titleView.setVisibility(View.VISIBLE);
                }
                titleView.setText(bean.getTitle());
            }
            distanceView.setText(bean.getDistance());
            // LiveIcons turns the bean's type into the drawable resource id shown here.
            typeView.setImageResource(LiveIcons.getTypeIcon(bean.getType()));
        }

    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                // The tag is the Integer set by bind, and it is unboxed here. It names the
                // position from the last bind, and items.get throws if that index is no longer in
                // the list.
                int position = (int) tag;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(items.get(position), position);
                }
            }
        }
    };

}
