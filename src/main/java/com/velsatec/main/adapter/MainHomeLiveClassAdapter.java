/*
 * Shows a list of LiveClassBean items as checkboxes and lets a tap leave only the tapped item
 * checked. Each bound row stores its adapter position as the view tag. The shared
 * itemClickListener reads that tag back and reports the item to onItemClickListener. It then
 * clears every item's checked flag, sets the tapped one and redraws all rows. The checked state
 * lives in the beans, so bind only mirrors it onto the CheckBox.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.velsatec.common.bean.LiveClassBean;
import com.velsatec.main.R;

import app.core.common.interfaces.OnItemClickListener;

import java.util.List;

public class MainHomeLiveClassAdapter extends RecyclerView.Adapter<MainHomeLiveClassAdapter.LiveClassViewHolder> {

    public LayoutInflater inflater;
    public List<LiveClassBean> items;
    
    /**
     * Set through setOnItemClickListener. While it is null, taps do nothing at all, and the
     * checked flags stay as they are.
     */
    public OnItemClickListener<LiveClassBean> onItemClickListener;
    
    
    public MainHomeLiveClassAdapter(Context context, List<LiveClassBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<LiveClassBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveClassViewHolder holder, int i) {
        holder.bind(items.get(i), i);
    }

    @NonNull
    @Override
    public LiveClassViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LiveClassViewHolder(inflater.inflate(R.layout.item_main_home_live_class_dialog, viewGroup, false));
    }


    public class LiveClassViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public LiveClassViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            // One listener instance serves every row and tells the rows apart only through the
            // position tag set in bind.
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(LiveClassBean bean, int position) {
            // The tag is what itemClickListener turns back into an index into items. It must be
            // set on every bind, because a holder is reused for other positions.
            itemView.setTag(position);
            checkBox.setText(bean.getName());
            checkBox.setChecked(bean.isChecked());
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                int position = (int) tag;
                LiveClassBean liveClassBean = items.get(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(liveClassBean, position);

                    // The listener is told first, and only after that are the flags changed, so it
                    // still sees the old checked state of the other items.
                    for (LiveClassBean live : items) {
                        live.setChecked(false);
                    }
                    liveClassBean.setChecked(true);

                    // Every row is redrawn because the previously checked row can be anywhere in
                    // the list.
                    notifyDataSetChanged();
                }
            }

        }
    };
}
