/*
 * Builds share options from the configured share types, then appends a copy-link entry unless
 * hideShareLink is set. Each row shows an icon and a name and stores its ShareItem as the tag. The
 * shared click listener passes that item to the OnItemClickListener.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.ConfigBean;
import com.velsatec.live.R;

import app.core.common.AppContext;
import app.base.common.bean.ShareItem;
import app.core.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间分享
 */
public class LiveShareAdapter extends RecyclerView.Adapter<LiveShareAdapter.ShareViewHolder> {

    public List<ShareItem> shares;
    public LayoutInflater inflater;
    public OnItemClickListener<ShareItem> clickListener;

    public LiveShareAdapter(Context context, boolean hideShareLink) {
        shares = new ArrayList<>();
        ConfigBean configBean = AppContext.getInstance().getConfig();
        if (configBean != null) {
            // With no config, only the copy-link entry can appear. If hideShareLink is also true,
            // the list is empty.
            List<ShareItem> shareItemList = ShareItem.parse(configBean.getShareType());
            shares.addAll(shareItemList);
        }
        if (!hideShareLink) {
            ShareItem shareItem = new ShareItem();
            // The "link" type is what marks this entry apart from the parsed ones. Because it is
            // appended last, it always shows at the end.
            shareItem.setType("link");
            shareItem.setNameRes(R.string.copy_link);
            shareItem.setIconRes(R.mipmap.icon_share_link);
            shares.add(shareItem);
        }

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return shares.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        holder.bind(shares.get(position));
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareViewHolder(inflater.inflate(R.layout.item_live_share, parent, false));
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(ShareItem shareItem) {
            // The tag is reset on each bind, so a recycled row reports its current item.
            itemView.setTag(shareItem);
            iconView.setImageResource(shareItem.getIcon());
            nameView.setText(shareItem.getName());
        }
    }

    public void setOnItemClickListener(OnItemClickListener<ShareItem> clickListener) {
        this.clickListener = clickListener;
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                ShareItem shareItem = (ShareItem) tag;
                if (clickListener != null) {
                    // Position is always 0, so receivers must use the item itself.
                    clickListener.onItemClick(shareItem, 0);
                }
            }
        }
    };
}
