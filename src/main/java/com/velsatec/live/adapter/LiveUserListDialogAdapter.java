/*
 * Fills the audience list dialog with ranked rows: rank number, avatar, nickname, sex icon and
 * formatted contribution. Each row is tagged with its position in bind. The shared clickListener
 * uses that tag to pass the matching item from the inherited items list to onItemClickListener.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveUserGiftBean;

import common.image.ImageLoader;
import app.util.SexIconUtils;
import app.util.TimeFormatter;

public class LiveUserListDialogAdapter extends RefreshAdapter<LiveUserGiftBean> {

    /**
     * Shared by every row; a click is ignored when the row has no tag or no listener is set.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer postion = (Integer) v.getTag();
            if (postion != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(items.get(postion), postion);
            }
        }
    };

    public LiveUserListDialogAdapter(Context context) {
        super(context);
    }


    /**
     * Binds the whole row on every call, with no payload handling.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UserListViewHolder) holder).bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserListViewHolder(inflater.inflate(R.layout.item_live_user_list_dialog, parent, false));
    }

    public class UserListViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView avatarView;
        public TextView nameView;
        public TextView contributionView;
        public TextView rankingView;
        public ImageView sexView;

        public UserListViewHolder(View itemView) {
            super(itemView);
            avatarView = (RoundedImageView) itemView.findViewById(R.id.avatar);
            nameView = (TextView) itemView.findViewById(R.id.name);
            contributionView = (TextView) itemView.findViewById(R.id.contribution_tv);
            rankingView = (TextView) itemView.findViewById(R.id.ranking_tv);
            sexView = (ImageView) itemView.findViewById(R.id.sex);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(LiveUserGiftBean bean, int position) {
            itemView.setTag(position);
            // Rank is 1-based and follows list order: position 0 shows "1".
            rankingView.setText((position + 1) + "");
            sexView.setImageResource(SexIconUtils.getSexIconRes(bean.getSex()));
            nameView.setText(bean.getUserNiceName());
            // The contribution value is formatted by TimeFormatter and shown after the "贡献："
            // label.
            contributionView.setText("贡献：" + TimeFormatter.format(bean.getContribution()));
            ImageLoader.loadPlaceholderImage(context, bean.getAvatar(), avatarView);
        }
    }
}
