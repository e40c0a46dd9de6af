/*
 * Lists coin records under a header view with no behavior of its own, extending RefreshAdapter for
 * items, inflater and context. Position 0 is the header, so getItemCount adds one and record rows
 * bind items[position - 1]. getItemViewType returns 0 for the header and the position for each
 * record, and onCreateViewHolder builds the header only for type 0. Each record shows its title
 * and time, plus an amount that TimeFormatter.setAmount formats from the record's type and number.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.main.bean.GoldBean;

import app.util.TimeFormatter;

/**
 * @ModuleName: Main
 * @Description: 金币记录适配器
 */
public class GoldAdapter extends RefreshAdapter<GoldBean> {

    private View headView;

    public GoldAdapter(Context context) {
        super(context);
        // Inflated without a parent, so the next line sets full-width, wrap-height params, and
        // setHeaderCount(1) tells the base class about the header.
        headView = inflater.inflate(R.layout.item_gold_head, null, false);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setHeaderCount(1);
    }


    @Override
    public int getItemCount() {
        // One extra row for the header, so 4 records give 5 rows.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder is never bound; row 2 shows items[1].
        if (holder instanceof GoldViewHolder) {
            ((GoldViewHolder) holder).bind(items.get(position - 1), position - 1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only type 0 builds the header, and every header holder wraps the same headView.
        if (i == 0) {
            return new GoldHeaderViewHolder(headView);
        }
        return new GoldViewHolder(inflater.inflate(R.layout.item_gold, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each record row gets its own view type, so record holders are only reused at the same
        // position.
        return position == 0 ? 0 : position;
    }

    public View getHeadView() {
        return headView;
    }

    /**
     * 金币列表
     */
    public class GoldViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView timeText;
        private TextView numberText;

        public GoldViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_tv);
            timeText = itemView.findViewById(R.id.time_tv);
            numberText = itemView.findViewById(R.id.number_tv);
        }

        public void bind(GoldBean bean, int position) {
            itemView.setTag(position);
            titleText.setText(bean.getTitle());
            timeText.setText(bean.getAddtime());
            // The amount text is set from the record's type and number rather than a fee.
            TimeFormatter.setAmount(context, numberText, bean.getType(), bean.getNumber());
        }
    }

    public class GoldHeaderViewHolder extends RecyclerView.ViewHolder {

        public GoldHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
