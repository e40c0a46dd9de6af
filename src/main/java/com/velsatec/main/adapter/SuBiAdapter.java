/*
 * Shows SuBi records below one header. The header view is inflated once in the constructor and
 * returned as view type 0 at position 0. Every later position binds items.get(position - 1) into a
 * SuBiRecordHolder. getHeadView hands the header out so the caller can fill in its contents.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.TimeFormatter;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.main.bean.SuBiBean;

/**
 * SuBi 流水列表，首项为头部
 */

public class SuBiAdapter extends RefreshAdapter<SuBiBean> {

    public View headView;

    public SuBiAdapter(Context context) {
        super(context);
        // Inflated without a parent, so layout params are set by hand to match the width and wrap
        // the height. There is a single header view, so only one holder can ever wrap it.
        headView = inflater.inflate(R.layout.item_su_bi_head, null, false);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setHeaderCount(1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        // Adapter position i maps to list index i - 1 because of the header; for example, position
        // 3 binds items.get(2).
        if (vh instanceof SuBiRecordHolder) {
            ((SuBiRecordHolder) vh).bind(items.get(i - 1), i - 1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new SuBiHeadHolder(headView);
        }
        return new SuBiRecordHolder(inflater.inflate(R.layout.item_gold, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each non-zero position gets its own type equal to the position. No record row is ever
        // type 0, so onCreateViewHolder builds a record holder for all of them, and a record
        // holder is reused only at the same position.
        if (position == 0) {
            return 0;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // One extra for the header; an empty list gives a count of 1, which shows only the header.
        return super.getItemCount() + 1;
    }

    public class SuBiHeadHolder extends RecyclerView.ViewHolder {

        public SuBiHeadHolder(View itemView) {
            super(itemView);
        }
    }

    public View getHeadView() {
        return headView;
    }

    public class SuBiRecordHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public TextView numberView;

        public SuBiRecordHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            timeView = itemView.findViewById(R.id.time_tv);
            numberView = itemView.findViewById(R.id.number_tv);
        }

        public void bind(SuBiBean bean, int position) {
            // The tag is the list index, one less than the adapter position. The amount text and
            // its look come from TimeFormatter.setAmount, based on the record's type and number.
            itemView.setTag(position);
            titleView.setText(bean.getTitle());
            timeView.setText(bean.getAddtime());
            TimeFormatter.setAmount(context, numberView, bean.getType(), bean.getNumber());
        }
    }


}
