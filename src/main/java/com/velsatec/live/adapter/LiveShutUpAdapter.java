/*
 * Lists the muted users of a live room as rows showing avatar, nickname, sex icon and level badge,
 * each with a delete button. The holder tags the delete button with its row position during bind.
 * The shared clickListener reads that tag back and hands the matching item from the inherited
 * items list to onItemClickListener. removeItemByUid drops a row locally and redraws the whole
 * list, which keeps those position tags in step with the list.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.LevelBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveShutUpBean;

import app.core.common.AppContext;
import common.image.ImageLoader;
import app.util.SexIconUtils;

import java.util.List;

public class LiveShutUpAdapter extends RefreshAdapter<LiveShutUpBean> {
    /**
     * Shared by every holder's delete button; a click is ignored when the button has no position
     * tag yet or no item listener is set.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                int position = (int) tag;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(items.get(position), position);
                }
            }
        }
    };

    public LiveShutUpAdapter(Context context) {
        super(context);
    }

    /**
     * Left empty because all binding goes through the payload overload below, which RecyclerView
     * calls in place of this one.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Only the first payload counts; a full bind gets null and redraws everything.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        ((ShutUpViewHolder) holder).bind(items.get(position), position, payload);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShutUpViewHolder(inflater.inflate(R.layout.item_shut_up, parent, false));
    }


    public class ShutUpViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView nameView;
        public ImageView sexView;
        public ImageView levelView;
        public View deleteButton;

        public ShutUpViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            nameView = (TextView) itemView.findViewById(R.id.name);
            sexView = (ImageView) itemView.findViewById(R.id.sex);
            levelView = (ImageView) itemView.findViewById(R.id.level);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            deleteButton.setOnClickListener(clickListener);
        }

        public void bind(LiveShutUpBean bean, int position, Object payload) {
            // Set on every bind, with or without a payload, so a recycled button always reports
            // its current row.
            deleteButton.setTag(position);
            // A non-null payload leaves the row's content untouched.
            if (payload == null) {
                ImageLoader.loadPlaceholderImage(context, bean.getAvatar(), avatarView);
                nameView.setText(bean.getUserNiceName());
                sexView.setImageResource(SexIconUtils.getSexIconRes(bean.getSex()));
                LevelBean levelBean = AppContext.getInstance().getLevel(bean.getLevel());
                // Unknown levels clear the level image.
                if (levelBean != null) {
                    ImageLoader.loadImage(context, levelBean.getThumb(), levelView);
                } else {
                    levelView.setImageDrawable(null);
                }
            }
        }
    }

    public void removeItemByUid(String uid) {
        // A null or empty uid changes nothing.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        int pos = -1;
        int count = items.size();
        // Stops at the first bean whose uid matches, so a duplicate further down stays in the
        // list.
        for (int position = 0; position < count; position++) {
            LiveShutUpBean bean = items.get(position);
            if (uid.equals(bean.getUid())) {
                pos = position;
                break;
            }
        }
        if (pos >= 0) {
            items.remove(pos);
            // A full redraw, rather than a removal notice, re-tags every row, since each later
            // row's position drops by one.
            notifyDataSetChanged();
        }
    }

}
