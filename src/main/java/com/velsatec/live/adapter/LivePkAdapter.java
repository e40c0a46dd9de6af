/*
 * Lists anchors that can be invited to a PK, showing avatar, name, sex icon and anchor level icon,
 * with an invite button on each row. The button tag holds the bean, and one shared click listener
 * forwards it to the inherited onItemClickListener with position 0. Rows already in a mic link
 * show the second invite text and have the button disabled.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.LevelBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LivePkBean;

import common.image.ImageLoader;

import app.core.common.AppContext;

import app.util.ResourceUtils;
import app.util.SexIconUtils;

public class LivePkAdapter extends RefreshAdapter<LivePkBean> {

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            // setEnabled(false) in bind keeps taps on linked rows from reaching this listener.
            if (obj != null && onItemClickListener != null) {
                onItemClickListener.onItemClick((LivePkBean) obj, 0);
            }
        }
    };
    /**
     * Both texts are read once when the adapter is created, not on each bind.
     */
    public String inviteText = ResourceUtils.getString(R.string.live_pk_invite);
    public String inviteAgainText = ResourceUtils.getString(R.string.live_pk_invite_2);

    public LivePkAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PkViewHolder(inflater.inflate(R.layout.item_live_pk, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LivePkBean bean = items.get(position);
        PkViewHolder vh = (PkViewHolder) holder;
        vh.bind(bean);
    }

    public class PkViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public ImageView sexView;
        public ImageView levelView;
        public TextView inviteButton;

        public PkViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            sexView = itemView.findViewById(R.id.sex);
            levelView = itemView.findViewById(R.id.level);
            inviteButton = itemView.findViewById(R.id.btn_invite);
            inviteButton.setOnClickListener(clickListener);
        }

        public void bind(LivePkBean bean) {
            inviteButton.setTag(bean);
            ImageLoader.loadImage(context, bean.getAvatar(), avatarView);
            nameView.setText(bean.getUserNiceName());
            sexView.setImageResource(SexIconUtils.getSexIconRes(bean.getSex()));
            // Finds the level icon from the bean's anchor level in the app-wide level table.
            LevelBean l = AppContext.getInstance().getLevel(bean.getLevelAnchor());
            if (l != null) {
                ImageLoader.loadImage(context, l.getThumb(), levelView);
            } else {
                // Needed because holders are recycled: without it, a level with no entry would
                // show the previous row's icon.
                levelView.setImageDrawable(null);
            }
            if (bean.isLinkMic()) {
                inviteButton.setText(inviteAgainText);
                // Both branches set text and enabled state, so a recycled holder never keeps
                // another row's state.
                inviteButton.setEnabled(false);
            } else {
                inviteButton.setText(inviteText);
                inviteButton.setEnabled(true);
            }
        }
    }
}
