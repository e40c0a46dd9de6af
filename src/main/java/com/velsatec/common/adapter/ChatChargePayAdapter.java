/*
 * Lists payment methods, each with a thumbnail and name, and keeps a single choice among them. The
 * click handling mirrors the coin adapter: the tapped row's bean is checked, the previous one is
 * unchecked, and both are redrawn through a payload bind that only swaps the check icon. No
 * listener is called on tap; callers read the choice through getSelectedItem.
 */
package com.velsatec.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.R;
import com.velsatec.common.bean.CoinPayBean;

import common.image.ImageLoader;

import java.util.List;

public class ChatChargePayAdapter extends RecyclerView.Adapter<ChatChargePayAdapter.PayViewHolder> {

    public List<CoinPayBean> payList;
    public LayoutInflater inflater;
    public Context context;
    public View.OnClickListener clickListener;
    /**
     * Starts at 0, so getSelectedItem returns the first entry of a non-empty list before any tap.
     */
    public int selectedPosition;
    public Drawable checkedIcon;


    public ChatChargePayAdapter(Context context, List<CoinPayBean> payList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.payList = payList;
        selectedPosition = 0;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                int position = (int) obj;
                CoinPayBean coinPayBean = payList.get(position);
                // Example: selection at 0, tap 1: item 0 is unchecked and redrawn, item 1 is
                // checked and redrawn, selectedPosition becomes 1; tapping the current row does
                // nothing.
                if (selectedPosition != position) {
                    if (selectedPosition >= 0 && selectedPosition < payList.size()) {
                        payList.get(selectedPosition).setChecked(false);
                        notifyItemChanged(selectedPosition, PayViewHolder.PAYLOAD);
                    }
                    coinPayBean.setChecked(true);
                    notifyItemChanged(position, PayViewHolder.PAYLOAD);
                    selectedPosition = position;
                }
            }
        };
        // Only a checked icon is loaded; unchecked rows show no image at all.
        checkedIcon = ContextCompat.getDrawable(context, R.drawable.icon_chat_charge_pay_1);
    }

    @Override
    public int getItemCount() {
        return payList.size();
    }

    /**
     * Returns null when the list is null or empty or the index is out of range, so callers must
     * check the result.
     */
    public CoinPayBean getSelectedItem() {
        if (payList != null && selectedPosition >= 0 && selectedPosition < payList.size()) {
            return payList.get(selectedPosition);
        }
        return null;
    }

    @NonNull
    @Override
    public PayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayViewHolder(inflater.inflate(R.layout.item_chat_charge_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; otherwise only the first payload is passed on.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bind(payList.get(position), position, payload);
    }

    @Override
    public void onBindViewHolder(@NonNull PayViewHolder holder, int position) {

    }

    public class PayViewHolder extends RecyclerView.ViewHolder {
        static final String PAYLOAD = "payload";
        public ImageView thumbView;
        public TextView nameText;
        public ImageView checkIcon;

        public PayViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            nameText = itemView.findViewById(R.id.name);
            checkIcon = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(CoinPayBean payBean, int position, Object payload) {
            // The full bind stores the position for the click handler and loads thumbnail and
            // name; a payload bind only refreshes the check icon below.
            if (payload == null) {
                itemView.setTag(position);
                ImageLoader.loadImage(context, payBean.getThumb(), thumbView);
                nameText.setText(payBean.getName());
            }
            checkIcon.setImageDrawable(payBean.isChecked() ? checkedIcon : null);
        }
    }
}
