/*
 * Shows recommended users, each with a toggle, and lets any number be checked. A row click flips
 * its bean's checked flag and rebinds that row with a payload, so only the radio button redraws.
 * getCheckedIds then joins the ids of all checked beans into a comma-separated string.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.custom.MyRadioButton;
import com.velsatec.main.R;
import com.velsatec.main.bean.RecommendBean;

import common.image.ImageLoader;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {

    /**
     * The list given to the constructor, kept by reference rather than copied, so the caller sees
     * toggles made here.
     */
    public List<RecommendBean> items;
    public Context context;
    public LayoutInflater inflater;
    public View.OnClickListener clickListener;

    public RecommendAdapter(Context context, List<RecommendBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                // No single-selection bookkeeping: each click flips only the clicked item.
                RecommendAdapter.this.items.get(position).toggleChecked();
                notifyItemChanged(position, "payload");
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position, @NonNull List<Object> list) {
        Object payload = list.size() > 0 ? list.get(0) : null;
        holder.bind(items.get(position), position, payload);
    }


    public String getCheckedIds() {
        // A null or empty list returns an empty string, and so does a list with nothing checked.
        if (items == null || items.size() == 0) {
            return "";
        }
        String s = "";
        for (RecommendBean bean : items) {
            if (bean.isChecked()) {
                // Example: if the beans with ids 3 and 7 are checked, the loop builds "3,7," and
                // the trim below gives "3,7".
                s += bean.getId() + ",";
            }
        }
        if (s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RecommendViewHolder(inflater.inflate(R.layout.item_recommend, viewGroup, false));
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public MyRadioButton radioButton;
        public TextView nameText;
        public TextView fansText;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            radioButton = (MyRadioButton) itemView.findViewById(R.id.radioButton);
            nameText = (TextView) itemView.findViewById(R.id.name);
            fansText = (TextView) itemView.findViewById(R.id.fans);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(RecommendBean bean, int position, Object payload) {
            // Set on every bind, payload or not, so the tag stays current for the click listener.
            itemView.setTag(position);
            if (payload == null) {
                ImageLoader.loadPlaceholderImage(context, bean.getAvatar(), avatarView);
                nameText.setText(bean.getUserNiceName());
                fansText.setText(bean.getFans());
            }
            // Runs on every bind, so the payload rebind after a toggle updates the button.
            radioButton.setCheckedState(bean.isChecked());
        }
    }
}
