/*
 * Adapts a list of reward and spending records behind a fixed header view. The header is inflated
 * once in the constructor and handed to the holder for position 0, and each later position p binds
 * items[p-1]. Each record's amount is shown with a color and label chosen by its sign.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.main.bean.LiveAdmireBean;

import common.image.ImageLoader;
import app.util.TimeFormatter;

public class LiveAdmireAdapter extends RefreshAdapter<LiveAdmireBean> {

    public View headerView;

    public LiveAdmireAdapter(Context context) {
        super(context);
        // Inflated with no parent, so explicit layout params are set to make the header span the
        // width and wrap its content.
        headerView = inflater.inflate(R.layout.item_video_admire_head, null, false);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setHeaderCount(1);
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // Adds the header slot at position 0 to the base count.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every data row gets a distinct view type equal to its position, so a row only reuses a
        // holder created for that same position, while position 0 maps to the shared header.
        return position == 0 ? 0 : position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only record rows are bound; the header holder wraps the prebuilt headerView and needs no
        // data.
        if (holder instanceof LiveAdmireAdapter.AdmireViewHolder) {
            ((LiveAdmireAdapter.AdmireViewHolder) holder).bindData(items.get(position - 1), position - 1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new LiveAdmireAdapter.HeadViewHolder(headerView);
        }
        return new AdmireViewHolder(inflater.inflate(R.layout.item_video_admire, parent, false));
    }

    public class AdmireViewHolder extends RecyclerView.ViewHolder {

        public TextView nicknameText;
        public TextView addtimeText;
        public TextView subiText;
        public TextView rewardText;
        public ImageView avatarImage;

        public AdmireViewHolder(View itemView) {
            super(itemView);
            nicknameText = itemView.findViewById(R.id.nickname);
            addtimeText = itemView.findViewById(R.id.addtime);
            subiText = itemView.findViewById(R.id.subi);
            rewardText = itemView.findViewById(R.id.reward_tv);
            avatarImage = itemView.findViewById(R.id.avatar_thumb);
        }

        public void bindData(LiveAdmireBean bean, int position) {
            itemView.setTag(position);
            nicknameText.setText(bean.getNickname());
            addtimeText.setText(bean.getAddtime());
            subiText.setText(TimeFormatter.format(bean.getSujiebi()));
            // Positive amounts use color00CD66 and everything else uses red. Zero therefore shows
            // red, yet still gets the reward label below, because that label switches only on
            // values below zero.
            subiText.setTextColor(context.getResources().getColor(bean.getSujiebi() > 0 ? R.color.color00CD66 : R.color.red));
            rewardText.setText(bean.getSujiebi() < 0 ? context.getString(R.string.wallet_expand) : context.getString(R.string.reward));
            ImageLoader.loadPlaceholderImage(context, bean.getAvatar_thumb(), avatarImage);
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
