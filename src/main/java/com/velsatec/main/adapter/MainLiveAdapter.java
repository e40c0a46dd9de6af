/*
 * Lists LiveBean items under one fixed header view, so adapter positions are shifted by one
 * against items. Position 0 is the header, and position p shows items.get(p - 1). The header is
 * inflated once in the constructor, reused for every header holder, and returned by getHeadView so
 * callers can fill it. Live rows are tagged with their item index. itemClickListener uses that
 * index only after checking that the adapter is ready and that the user is not a guest.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.R;

import app.core.common.AppContext;
import common.image.ImageLoader;
import app.util.DisplayUtils;
import app.base.live.utils.LiveIcons;

public class MainLiveAdapter extends RefreshAdapter<LiveBean> {
    
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_LIVE_LEFT = 1;
    private static final int TYPE_LIVE_RIGHT = 2;

    public View headView;

    public MainLiveAdapter(Context context) {
        super(context);
        // The header has no parent at inflation, so its layout params are set by hand to full
        // width and a height of 140 dp.
        headView = inflater.inflate(R.layout.item_main_live_head, null, false);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(140)));
    }

    @Override
    public int getItemCount() {
        // The extra position is for the header, and it is why each live position maps to items at
        // position minus one.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            // Even positions give TYPE_LIVE_RIGHT and odd positions give TYPE_LIVE_LEFT. For
            // example, position 1 (items[0]) is left and position 2 (items[1]) is right.
            // onCreateViewHolder inflates the same layout for both types.
            return position % 2 == 0 ? TYPE_LIVE_RIGHT : TYPE_LIVE_LEFT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The header holder takes no data, so only live rows are bound.
        if (viewHolder instanceof LiveViewHolder) {
            LiveViewHolder holder = (LiveViewHolder) viewHolder;
            // The holder receives the item index, not the adapter position. For example, adapter
            // position 3 binds and tags index 2.
            holder.bind(items.get(i - 1), i - 1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == TYPE_HEAD) {
            // 移除
            ViewParent parent = headView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(headView);
            }
            RecyclerView.ViewHolder headViewHolder = new HeadViewHolder(headView);
            // The holder is marked not recyclable, so RecyclerView does not put the shared header
            // holder into its pool for reuse at another position.
            headViewHolder.setIsRecyclable(false);
            return headViewHolder;
        } 
        return new LiveViewHolder(inflater.inflate(R.layout.item_main_home_live_left, viewGroup, false));
    }


    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callers get the single header instance that every HeadViewHolder wraps.
     */
    public View getHeadView() {
        return headView;
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView nameView;
        public TextView titleView;
        public TextView numView;
        public ImageView typeView;
        public ImageView goodsIconView;

        public LiveViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover);
            nameView = itemView.findViewById(R.id.name);
            titleView = itemView.findViewById(R.id.title);
            numView = itemView.findViewById(R.id.num);
            typeView = itemView.findViewById(R.id.type);
            goodsIconView = itemView.findViewById(R.id.img_goods_icon);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(final LiveBean bean, int position) {
            // The tag is the index into items that itemClickListener reads back.
            itemView.setTag(position);
            ImageLoader.loadImage(context, bean.getThumb(), coverView);
            nameView.setText(bean.getUserNiceName());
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
            numView.setText(bean.getNums());
            typeView.setImageResource(LiveIcons.getTypeIcon(bean.getType()));
        }

    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isReady comes from RefreshAdapter. Taps are dropped while it returns false.
            if (!isReady()) {
                return;
            }
            // When AppContext reports a guest, the click stops here and onItemClickListener is not
            // called.
            if (AppContext.getInstance().isGuest(true)) {
                return;
            }
            Object tag = v.getTag();
            if (tag != null) {
                // The tag is already an index into items (see bind), so no minus one is needed
                // here.
                int position = (int) tag;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(items.get(position), position);
                }
            }
        }
    };
}
