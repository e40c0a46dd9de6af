/*
 * Lists payment methods with checkboxes and keeps a single choice. A row click moves the checked
 * flag from the old CoinPayBean to the clicked one and rebinds both rows with a payload, so only
 * the checkboxes update. getSelectedItem then returns the bean at selectedPosition. Because
 * selectedPosition starts at 0, setItems checks the first item unless the position was moved
 * before.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.CoinPayBean;
import com.velsatec.main.R;

import common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.PayWayViewHolder> {

    /**
     * Defaults to 0, so the first method counts as selected before any click.
     */
    public int selectedPosition;
    public List<CoinPayBean> items;
    public Context context;
    public LayoutInflater inflater;
    public View.OnClickListener clickListener;

    public PayWayAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (Integer) tag;
                // Clicking the row that is already selected changes nothing, and no outside
                // listener is called.
                if (selectedPosition != position) {
                    if (selectedPosition >= 0 && selectedPosition < items.size()) {
                        items.get(selectedPosition).setChecked(false);
                        notifyItemChanged(selectedPosition, "payload");
                    }
                    items.get(position).setChecked(true);
                    notifyItemChanged(position, "payload");
                    selectedPosition = position;
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CoinPayBean getSelectedItem() {
        // Returns null when the list is empty or selectedPosition falls outside it, for example
        // index 3 with two items.
        if (items != null && items.size() > 0 &&
                selectedPosition >= 0 && selectedPosition < items.size()) {
            CoinPayBean bean = items.get(selectedPosition);
            if(bean!=null){
                return bean;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull PayWayViewHolder holder, int position) {

    }

    /**
     * An empty payload list means a full bind; a non-empty one only refreshes the checkbox.
     */
    @Override
    public void onBindViewHolder(@NonNull PayWayViewHolder holder, int position, @NonNull List<Object> payload) {
        Object o = payload.size() > 0 ? payload.get(0) : null;
        holder.bind(items.get(position), position, o);
    }

    @NonNull
    @Override
    public PayWayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PayWayViewHolder(inflater.inflate(R.layout.item_pay_way, viewGroup, false));
    }

    public void setItems(List<CoinPayBean> items) {
        // Null or empty input keeps the current items.
        if (items != null && items.size() > 0) {
            this.items.clear();
            if (selectedPosition >= 0 && selectedPosition < items.size()) {
                // The flag is set on the caller's bean before the copy, so the passed list sees
                // the change too. Example: with selectedPosition 0, the first passed item becomes
                // checked.
                items.get(selectedPosition).setChecked(true);
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public class PayWayViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView thumbView;
        public CheckBox checkBox;

        public PayWayViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.name);
            thumbView = (ImageView) itemView.findViewById(R.id.thumb);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(CoinPayBean bean, int position, Object payload) {
            if (payload == null) {
                // The tag carries the position the click listener reads back.
                itemView.setTag(position);
                nameText.setText(bean.getName());
                ImageLoader.loadImage(context, bean.getThumb(), thumbView);
            }
            checkBox.setChecked(bean.isChecked());
        }
    }
}
