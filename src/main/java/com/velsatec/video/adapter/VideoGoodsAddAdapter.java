/*
 * Lists goods in a RecyclerView and lets the user pick at most one of them with a check icon.
 * mSelectedIndex holds the picked position, or -1 for none, and updateSelection keeps it in step
 * with each bean's added flag. It refreshes the affected rows with a payload so only the icon is
 * rebound, and reports the change to onItemClickListener. Row clicks reach updateSelection through
 * the position tag set at bind time, and restoreSelection reselects a previously picked bean by
 * id.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.video.R;

import common.image.ImageLoader;

import java.util.List;

public class VideoGoodsAddAdapter extends RefreshAdapter<GoodsBean> {

    /**
     * A non-null payload means only the check icon needs rebinding; bindGoods tests for null, not
     * for this value.
     */
    private static final String REFRESH_CHECK_PAYLOAD = "payload";
    public Drawable mCheckedDrawable;
    public Drawable mUncheckedDrawable;
    public int mSelectedIndex;

    public VideoGoodsAddAdapter(Context context) {
        super(context);
        mSelectedIndex = -1;
        mCheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_check_1);
        mUncheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_check_0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(inflater.inflate(R.layout.item_video_goods_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Binding happens in this payload overload, and only the first payload is looked at.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        ((GoodsViewHolder) holder).bindGoods(items.get(position), position, payload);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void replaceItems(List<GoodsBean> list) {
        super.replaceItems(list);
        // The index is reset after the list changes, since an old position could point past the
        // end or at an unrelated new item.
        mSelectedIndex = -1;
    }

    @Override
    public void clearItems() {
        super.clearItems();
        mSelectedIndex = -1;
    }

    public final void updateSelection(GoodsBean bean, int position) {
        // Tapping the selected row again unselects it and reports a null bean with that position,
        // so the receiver learns that nothing is picked.
        if (mSelectedIndex == position) {
            bean.setAdded(false);
            notifyItemChanged(position, REFRESH_CHECK_PAYLOAD);
            mSelectedIndex = -1;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, position);
            }
        } else {
            // The bounds check keeps -1 or an out-of-range index from being read. Example: with
            // row 2 picked, tapping row 5 clears row 2, checks row 5, refreshes both and sets the
            // index to 5.
            if (mSelectedIndex >= 0 && mSelectedIndex < items.size()) {
                items.get(mSelectedIndex).setAdded(false);
                notifyItemChanged(mSelectedIndex, REFRESH_CHECK_PAYLOAD);
            }
            bean.setAdded(true);
            notifyItemChanged(position, REFRESH_CHECK_PAYLOAD);
            mSelectedIndex = position;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean, position);
            }
        }
    }

    public void restoreSelection(GoodsBean bean) {
        if (items == null) {
            return;
        }
        if (bean != null) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                GoodsBean b = items.get(i);
                // i != mSelectedIndex keeps an already selected match from being toggled off by
                // updateSelection. If several items share the id, each match moves the selection
                // and is reported to the listener, so the last match ends up selected.
                if (b.getId().equals(bean.getId()) && i != mSelectedIndex) {
                    updateSelection(b, i);
                }
            }
        } else {
            // A null bean clears any selection without notifying onItemClickListener, unlike
            // updateSelection.
            if (mSelectedIndex != -1) {
                items.get(mSelectedIndex).setAdded(false);
                notifyItemChanged(mSelectedIndex, REFRESH_CHECK_PAYLOAD);
                mSelectedIndex = -1;
            }
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            // The tag is the Integer position stored by bindGoods on a full bind.
            int position = (int) tag;
            GoodsBean bean = items.get(position);
            updateSelection(bean, position);
        }
    };

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ImageView mThumb;
        public TextView mDes;
        public TextView mPrice;
        public TextView mPriceOrigin;
        public ImageView mCheck;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.thumb);
            mDes = (TextView) itemView.findViewById(R.id.des);
            mPrice = (TextView) itemView.findViewById(R.id.price);
            mPriceOrigin = (TextView) itemView.findViewById(R.id.price_origin);
            mCheck = (ImageView) itemView.findViewById(R.id.img_check);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bindGoods(GoodsBean bean, int position, Object payload) {
            // Tag, image and text fields are set only on a full bind; a payload bind just updates
            // the check icon below.
            if (payload == null) {
                itemView.setTag(position);
                ImageLoader.loadImage(context, bean.getThumb(), mThumb);
                mPrice.setText(bean.getHaveUnitPrice());
                mPriceOrigin.setText(bean.getHaveUnitmOriginPrice());
                // OR-ing the strike-through flag into the current flags draws a line through the
                // original price and keeps the other paint flags.
                mPriceOrigin.setPaintFlags(mPriceOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mDes.setText(bean.getName());
            }
            mCheck.setImageDrawable(bean.isAdded() ? mCheckedDrawable : mUncheckedDrawable);
        }
    }
}
