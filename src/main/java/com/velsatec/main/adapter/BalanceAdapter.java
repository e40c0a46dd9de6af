/*
 * Lists balance records under a fixed header that holds a withdraw button, building on
 * RefreshAdapter, which supplies items, inflater and context. Position 0 is the header, so every
 * record is shifted by one: getItemCount adds a row and binding reads items at position minus one.
 * getItemViewType returns 0 for the header and the position itself for records, and
 * onCreateViewHolder treats only 0 as the header. For example, position 3 gets type 3 and a
 * BalanceViewHolder bound to items[2].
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
import com.velsatec.main.bean.BalanceBean;

import app.util.TimeFormatter;
import app.util.ToastUtils;

/**
 * @ModuleName: Main
 */
public class BalanceAdapter extends RefreshAdapter<BalanceBean> {

    private View headView;

    public BalanceAdapter(Context context) {
        super(context);
        // Inflating with a null parent drops the layout's root params, so full-width, wrap-height
        // params are set on the next line; setHeaderCount(1) then tells the base class about this
        // single header.
        headView = inflater.inflate(R.layout.item_balance_head, null, false);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setHeaderCount(1);
    }


    @Override
    public int getItemCount() {
        // One extra row for the header, so 5 records give 6 rows.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder fails this check and is never bound; a record at position p reads
        // items[p - 1].
        if (holder instanceof BalanceViewHolder) {
            ((BalanceViewHolder) holder).bind(items.get(position - 1), position - 1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only type 0 yields the header, and every header holder wraps the same headView instance.
        if (i == 0) {
            return new WithdrawHeaderViewHolder(headView);
        }
        return new BalanceViewHolder(inflater.inflate(R.layout.item_gold, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Records use their own position as view type, and holders are pooled by view type, so a
        // record holder is only reused at the same position.
        return position == 0 ? 0 : position;
    }

    public View getHeadView() {
        return headView;
    }

    /**
     * 余额记录
     */
    public class BalanceViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView timeText;
        private TextView numberText;

        public BalanceViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_tv);
            timeText = itemView.findViewById(R.id.time_tv);
            numberText = itemView.findViewById(R.id.number_tv);
        }

        public void bind(BalanceBean bean, int position) {
            itemView.setTag(position);
            titleText.setText(bean.getTitle());
            timeText.setText(bean.getAddtime());
            // The amount text and its look are set by TimeFormatter.setAmount from the record's
            // type and fee.
            TimeFormatter.setAmount(context, numberText, bean.getType(), bean.getFee());
        }
    }

    public class WithdrawHeaderViewHolder extends RecyclerView.ViewHolder {

        public WithdrawHeaderViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.withdraw_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The withdraw button only shows the R.string.developing toast.
                    ToastUtils.showResToast(R.string.developing);
                }
            });
        }
    }

}
