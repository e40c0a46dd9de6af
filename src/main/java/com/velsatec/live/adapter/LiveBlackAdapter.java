/*
 * Lists blocked users from LiveShutUpBean items, each row showing an avatar, nickname, sex icon,
 * level badge and a delete button. Binding goes through the payload overload: a non-null payload
 * refreshes only the delete button's position tag, while a full bind redraws every view. Tapping
 * delete reports the row's bean and position to the inherited onItemClickListener, and removeByUid
 * drops the first row whose uid matches.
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

/**
 * 直播间拉黑
 */

public class LiveBlackAdapter extends RefreshAdapter<LiveShutUpBean> {

    public LiveBlackAdapter(Context context) {
        super(context);
    }

    /**
     * Left empty because RecyclerView delivers binds through the payload overload below, which
     * does all the work.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {

    }

    /**
     * Only the first payload is looked at, and an empty list means a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        ((BlackViewHolder) vh).bind(items.get(position), position, payload);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlackViewHolder(inflater.inflate(R.layout.item_black, parent, false));
    }

    public class BlackViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public ImageView levelView;
        public TextView nameView;
        public ImageView sexView;
        public View deleteButton;

        public BlackViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            sexView = itemView.findViewById(R.id.sex);
            levelView = itemView.findViewById(R.id.level);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            deleteButton.setOnClickListener(deleteClickListener);
        }

        public void bind(LiveShutUpBean bean, int position, Object payload) {
            // Set on every bind, partial or full, so the delete listener always reads the row's
            // current position.
            deleteButton.setTag(position);
            if (payload == null) {
                ImageLoader.loadPlaceholderImage(context, bean.getAvatar(), avatarView);
                nameView.setText(bean.getUserNiceName());
                sexView.setImageResource(SexIconUtils.getSexIconRes(bean.getSex()));
                // The bean's level value is looked up in the app-wide level table held by
                // AppContext.
                LevelBean levelBean = AppContext.getInstance().getLevel(bean.getLevel());
                // When no level matches, levelView is cleared.
                if (levelBean != null) {
                    ImageLoader.loadImage(context, levelBean.getThumb(), levelView);
                } else {
                    levelView.setImageDrawable(null);
                }
            }
        }
    }

    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }
            // The tag is the position stored in bind. It indexes items directly, so it has to
            // match the list at the time of the tap.
            int position = (int) obj;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(items.get(position), position);
            }
        }
    };


    /**
     * Removes only the first item whose uid equals toUid; an empty or null uid, or no match,
     * leaves the list untouched. notifyDataSetChanged rebinds all rows, which also refreshes the
     * position tags shifted by the removal.
     */
    public void removeByUid(String toUid) {
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        int len = items.size();
        int position = -1;
        for (int i = 0; i < len; i++) {
            if (toUid.equals(items.get(i).getUid())) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }
}
