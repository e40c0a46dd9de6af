/*
 * Renders live-room search results on top of RefreshAdapter, which supplies items, inflater,
 * context and onItemClickListener. Each row shows a cover, host name, optional title, count and
 * type icon, and stores its position in the view tag. A shared click listener turns that tag back
 * into a LiveBean and passes it to onItemClickListener.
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

import app.core.common.AppContext;
import app.base.live.utils.LiveIcons;

import common.image.ImageLoader;

public class SearchLiveAdapter extends RefreshAdapter<LiveBean> {
    public View.OnClickListener clickListener;

    public SearchLiveAdapter(Context context) {
        super(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored unless isReady() is true, and also when isGuest(true)
                // returns true. The checks run in this order before the tag is read.
                if (!isReady()) {
                    return;
                }
                if (AppContext.getInstance().isGuest(true)) {
                    return;
                }
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                // The tag set in bind gives the adapter position of the clicked row.
                int position = (Integer) tag;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(items.get(position), position);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every bind is a full bind; there is no payload path here.
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).bind(items.get(position), position);
        }
    }

    /**
     * Every view type gets the same live row layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {        return new LiveViewHolder(inflater.inflate(R.layout.item_main_home_live_left, parent, false));
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;//封面
        public TextView nameText;//名字
        public TextView titleText;//标题
        public TextView numText;//数量
        public ImageView typeView;//类型
        public ImageView goodsIconView;//橱窗

        public LiveViewHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.cover);
            nameText = (TextView) itemView.findViewById(R.id.name);
            titleText = (TextView) itemView.findViewById(R.id.title);
            numText = (TextView) itemView.findViewById(R.id.num);
            typeView = (ImageView) itemView.findViewById(R.id.type);
            goodsIconView = (ImageView) itemView.findViewById(R.id.img_goods_icon);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(LiveBean bean, int position) {
            itemView.setTag(position);
            ImageLoader.loadImage(context, bean.getThumb(), coverView);
            nameText.setText(bean.getUserNiceName());
            // An empty or null title hides the view with GONE so it takes no space; a non-empty
            // one shows it and sets the text. Visibility is changed only when it differs.
            if (TextUtils.isEmpty(bean.getTitle())) {
                if (titleText.getVisibility() == View.VISIBLE) {
                    titleText.setVisibility(View.GONE);
                }
            } else {
                if (titleText.getVisibility() != View.VISIBLE) {
                    titleText.setVisibility(View.VISIBLE);
                }
                titleText.setText(bean.getTitle());
            }
            numText.setText(bean.getNums());
            // Maps the bean's type through LiveIcons.getTypeIcon to a drawable resource id.
            typeView.setImageResource(LiveIcons.getTypeIcon(bean.getType()));
        }
    }
}
