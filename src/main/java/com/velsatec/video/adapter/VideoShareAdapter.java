/*
 * Shows share targets as rows of icon and name and reports a tapped row's ShareItem to the
 * listener. One click handler, made in the constructor and set on every row by the view holder,
 * reads the item from the row's tag, which bind sets, so a row reports the item it currently
 * shows. The list is kept by reference, so the caller's later changes appear after a notify.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.video.R;

import app.core.common.interfaces.OnItemClickListener;
import app.base.common.bean.ShareItem;

import java.util.List;

public class VideoShareAdapter extends RecyclerView.Adapter<VideoShareAdapter.ShareViewHolder> {

    public List<ShareItem> mList;
    public LayoutInflater mInflater;
    public View.OnClickListener mClickHandler;
    public OnItemClickListener<ShareItem> mItemClickListener;

    public VideoShareAdapter(Context context, List<ShareItem> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
        mClickHandler = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mItemClickListener != null) {
                    // The position argument is always 0, so the item, not the index, identifies
                    // the tap.
                    mItemClickListener.onItemClick((ShareItem) tag, 0);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<ShareItem> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder vh, int i) {
        vh.bind(mList.get(i));
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShareViewHolder(mInflater.inflate(R.layout.item_video_share, viewGroup, false));
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;

        public ShareViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(mClickHandler);
        }

        public void bind(ShareItem item) {
            // Setting the tag on each bind keeps a reused row from reporting its previous item.
            itemView.setTag(item);
            icon.setImageResource(item.getIconRes());
            name.setText(item.getName());
        }
    }
}
