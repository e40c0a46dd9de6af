/*
 * Shows the share platforms listed in the config as a list of icons and lets the user check at
 * most one of them. selectedIndex holds the checked position, or -1 for none, and
 * getSelectedShareName turns it into that item's type or null. A row click toggles or moves the
 * check by updating each item's checked flag. It refreshes the affected rows with a payload, so
 * only their icons are rebound.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.ConfigBean;
import com.velsatec.video.R;

import app.base.common.bean.ShareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频发布，选择分享平台
 */

public class VideoPubShareAdapter extends RecyclerView.Adapter<VideoPubShareAdapter.ShareViewHolder> {

    private static final String REFRESH_CHECK_PAYLOAD = "payload";
    public List<ShareItem> shareTypes = new ArrayList<>();
    public LayoutInflater inflater;
    public int selectedIndex;

    public VideoPubShareAdapter(Context context, ConfigBean config) {
        // With a null config the list stays empty and getItemCount returns 0.
        if (config != null) {
            List<ShareItem> list = ShareItem.parse(config.getVideoShareTypes());
            shareTypes.addAll(list);
        }
        inflater = LayoutInflater.from(context);
        selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        return shareTypes.size();
    }

    public String getSelectedShareName() {
        // The bounds check also covers -1, so having nothing selected gives null.
        if (selectedIndex >= 0 && selectedIndex < shareTypes.size()) {
            return shareTypes.get(selectedIndex).getType();
        }
        return null;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareViewHolder(inflater.inflate(R.layout.item_video_pub_share, parent, false));
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position, List<Object> payloads) {
        // Binding is done in this payload overload, and only the first payload is used.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bindShare(shareTypes.get(position), position, payload);
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            int position = (int) tag;
            // Tapping the checked row unchecks it; tapping another row unchecks the old one first,
            // so no two rows are checked at once. No listener is notified, so callers read the
            // choice through getSelectedShareName.
            if (position == selectedIndex) {
                shareTypes.get(position).setChecked(false);
                notifyItemChanged(selectedIndex, REFRESH_CHECK_PAYLOAD);
                selectedIndex = -1;
            } else {
                if (selectedIndex >= 0 && selectedIndex < shareTypes.size()) {
                    shareTypes.get(selectedIndex).setChecked(false);
                    notifyItemChanged(selectedIndex, REFRESH_CHECK_PAYLOAD);
                }
                shareTypes.get(position).setChecked(true);
                notifyItemChanged(position, REFRESH_CHECK_PAYLOAD);
                selectedIndex = position;
            }
        }
    };

    public class ShareViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            nameView = (TextView) itemView.findViewById(R.id.name);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bindShare(ShareItem item, int position, Object payload) {
            // The position tag is set on every bind, payload or not, so itemClickListener reads
            // the position from the row's last bind.
            itemView.setTag(position);
            if (payload == null) {
                nameView.setText(item.getName());
            }
            // The icon is chosen from the item's checked flag on every bind, which is what a
            // payload refresh updates.
            iconView.setImageResource(item.isChecked() ? item.getCheckedIcon() : item.getUncheckedIcon());
        }
    }
}
