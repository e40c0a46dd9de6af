/*
 * Shows the share channels from the app config as icons and lets at most one be selected. The
 * items are parsed from the config's share type when the adapter is built, and the list stays
 * empty if no config is loaded. A shared click listener reads the row position from the tag,
 * toggles the selection and keeps selectedPosition on the one checked item, which getSelectedName
 * reads.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsatec.common.bean.ConfigBean;
import com.velsatec.live.R;

import app.core.common.AppContext;
import app.base.common.bean.ShareItem;

import java.util.ArrayList;
import java.util.List;

public class LiveReadyShareAdapter extends RecyclerView.Adapter<LiveReadyShareAdapter.ShareViewHolder> {

    public LayoutInflater inflater;
    public List<ShareItem> shareItems = new ArrayList<>();
    /**
     * -1 means nothing is selected.
     */
    public int selectedPosition = -1;
    public View.OnClickListener clickListener;

    public LiveReadyShareAdapter(Context context) {
        ConfigBean configBean = AppContext.getInstance().getConfig();
        if (configBean != null) {
            List<ShareItem> list = ShareItem.parse(configBean.getShareType());
            shareItems.addAll(list);
        }
        inflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    // Tapping the selected icon again deselects it: with 3 selected, tapping 3
                    // unchecks item 3 and sets selectedPosition to -1.
                    if (position == selectedPosition) {
                        shareItems.get(position).setChecked(false);
                        notifyItemChanged(position);
                        selectedPosition = -1;
                    } else {
                        // Moves the selection: with 1 selected, tapping 3 unchecks and redraws
                        // item 1, then checks item 3 and sets selectedPosition to 3; the range
                        // check skips the first step when nothing was selected.
                        if (selectedPosition >= 0 && selectedPosition < shareItems.size()) {
                            shareItems.get(selectedPosition).setChecked(false);
                            notifyItemChanged(selectedPosition);
                        }
                        shareItems.get(position).setChecked(true);
                        notifyItemChanged(position);
                        selectedPosition = position;
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return shareItems.size();
    }

    public String getSelectedName() {
        if (selectedPosition >= 0 && selectedPosition < shareItems.size()) {
            return shareItems.get(selectedPosition).getName();
        }
        // Null when no channel is chosen.
        return null;
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShareViewHolder(inflater.inflate(R.layout.item_live_ready_share, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        holder.bind(shareItems.get(position), position);
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(ShareItem item, int position) {
            // The click listener finds the item through this position tag.
            itemView.setTag(position);
            if (item.isChecked()) {
                iconView.setImageResource(item.getCheckedIcon());
            } else {
                iconView.setImageResource(item.getUncheckedIcon());
            }
        }
    }
}
