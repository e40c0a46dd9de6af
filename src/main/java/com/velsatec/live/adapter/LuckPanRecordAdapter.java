/*
 * Shows the luck-pan draw record as numbered rows with the time, prize icon and count from each
 * LuckPanBean in the inherited items list. Rows have no click handling. All drawing happens in the
 * holder's bind, and only on a full bind.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.live.R;
import com.velsatec.live.bean.LuckPanBean;

import common.image.ImageLoader;

import java.util.List;

public class LuckPanRecordAdapter extends RefreshAdapter<LuckPanBean> {

    public LuckPanRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Empty; RecyclerView calls the payload overload below, which does the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Only the first payload is used; no payload means a full redraw.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        ((RecordViewHolder) holder).bind(items.get(position), position, payload);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(inflater.inflate(R.layout.item_luck_pan_record, parent, false));
    }


    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public TextView numView;
        public TextView timeView;
        public ImageView iconView;
        public TextView countView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            numView = (TextView) itemView.findViewById(R.id.num);
            timeView = (TextView) itemView.findViewById(R.id.time);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            countView = (TextView) itemView.findViewById(R.id.count);
        }

        public void bind(LuckPanBean bean, int position, Object payload) {
            // A rebind that carries a payload leaves the row as it was, row number included.
            if (payload == null) {
                // Row numbers are 1-based from the list position, so position 0 reads "1".
                numView.setText((position + 1) + "");
                timeView.setText(bean.getAddtime());
                // E.g. nums 3 reads "x3".
                countView.setText("x" + bean.getNums());
                ImageLoader.loadImage(context, bean.getThumb(), iconView);
            }
        }
    }
}
