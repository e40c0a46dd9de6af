/*
 * Lists reward-income records under one header view. The header is inflated once in the
 * constructor, and position 0 returns it as view type 0. Later positions bind items.get(position -
 * 1) into an AdmireViewHolder. Each row shows nickname, time, avatar and a formatted amount, with
 * the color and the label chosen by the amount's sign. getHeadView gives callers the header so
 * they can fill it.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import common.image.ImageLoader;
import app.util.TimeFormatter;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.main.bean.VideoAdmireSubBean;

/**
 * 动态打赏收益Adapter
 */

public class VideoAdmireAdapter extends RefreshAdapter<VideoAdmireSubBean> {
    public View headView;

    public VideoAdmireAdapter(Context context) {
        super(context);
        // Inflated without a parent, so layout params are set here to fill the width and wrap the
        // height. This one view instance is the only header there is.
        headView = inflater.inflate(R.layout.item_video_admire_head, null, false);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setHeaderCount(1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new AdmireHeadHolder(headView);
        }
        return new AdmireViewHolder(inflater.inflate(R.layout.item_video_admire, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Shifts by one for the header; for example, position 1 binds items.get(0).
        if (holder instanceof AdmireViewHolder) {
            ((AdmireViewHolder) holder).bind(items.get(i-1), i-1);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still shows the header alone.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-zero position uses itself as its view type, so each record position gets its own
        // type and never collides with the header's 0.
        if (position == 0) {
            return 0;
        }
        return position;
    }



    public class AdmireViewHolder extends RecyclerView.ViewHolder {
        public TextView nicknameView;
        public TextView addtimeView;
        public TextView subiView;
        public TextView rewardView;
        public ImageView avatarThumbView;

        public AdmireViewHolder(View itemView) {
            super(itemView);
            nicknameView = itemView.findViewById(R.id.nickname); //用户昵称
            addtimeView = itemView.findViewById(R.id.addtime); //付款时间
            subiView = itemView.findViewById(R.id.subi); //付款金额
            rewardView = itemView.findViewById(R.id.reward_tv);
            avatarThumbView = itemView.findViewById(R.id.avatar_thumb);
        }

        public void bind(VideoAdmireSubBean bean, int position) {
            itemView.setTag(position);
            nicknameView.setText(bean.getNickname());
            addtimeView.setText(bean.getAddtime());
            ImageLoader.loadPlaceholderImage(context, bean.getAvatar_thumb(), avatarThumbView);
            // The sign picks color and label separately. Positive is green, zero or negative is
            // red. Negative gets the expense label, zero or positive the reward label. Example: an
            // amount of 0 fails both tests, so it shows red with the reward label.
            subiView.setText(TimeFormatter.format(bean.getSujiebi()));
            subiView.setTextColor(context.getResources().getColor(bean.getSujiebi() > 0 ? R.color.color00CD66 : R.color.red));
            rewardView.setText((bean.getSujiebi() < 0) ? context.getString(R.string.wallet_expand) : context.getString(R.string.reward));
        }
    }

    public class AdmireHeadHolder extends RecyclerView.ViewHolder {

        public AdmireHeadHolder(View itemView) {
            super(itemView);
        }
    }

    public View getHeadView() {
        return headView;
    }



}
