/*
 * Shows a withdraw history list under one fixed header view, and can open CashActivity.
 * getItemCount adds one slot for the header. Position 0 routes to a holder wrapping the prebuilt
 * headView, and every other position binds the items entry one before it. Row holders write status
 * text and colour into one StatusInfo owned by the adapter and read it back straight away, so that
 * object is shared state across all rows.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.main.activity.CashActivity;
import com.velsatec.main.bean.WithdrawBean;

import app.util.ResourceUtils;

/**
 * Withdraw history list with one inflated header view at adapter position 0; each withdraw row at
 * position p shows items entry p - 1.
 */
public class WithdrawAdapter extends RefreshAdapter<WithdrawBean> {

    /**
     * Inflated once in the constructor and handed to each HeaderViewHolder, so the header is a
     * single view instance rather than one inflated per holder.
     */
    public View headView;
    /**
     * One instance shared by all row holders; applyStatus overwrites it on each bind, so its
     * contents only describe the row bound last.
     */
    public StatusInfo statusInfo = new StatusInfo();

    public WithdrawAdapter(Context context) {
        super(context);
        // Inflating with a null root drops the layout's own width and height params, which is why
        // full-width, wrap-content params are set by hand on the next line.
        headView = inflater.inflate(R.layout.item_withdraw_head, null, false);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setHeaderCount(1);
    }


    public void openCashActivity() {
        // Passes the string "0" as an extra under the key cashAccountID.
        Intent intent = new Intent(context, CashActivity.class);
        intent.putExtra("cashAccountID", "0");
        context.startActivity(intent);
    }

    public View getHeadView() {
        return headView;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an adapter with 3 items reports 4 positions: the header
        // at 0 and rows at 1 to 3.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // The header holder is skipped. Example: position 1 binds items.get(0).
        if (vh instanceof WithdrawViewHolder) {
            ((WithdrawViewHolder) vh).bind(items.get(position - 1), position - 1);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 only comes from position 0, so every other value builds a withdraw row holder.
        if (viewType == 0) {
            return new HeaderViewHolder(headView);
        } else {
            return new WithdrawViewHolder(inflater.inflate(R.layout.item_withdraw, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0, and any other position is returned as its own type; for
        // example, position 3 gives type 3, which onCreateViewHolder treats as a row because it is
        // not 0.
        return position == 0 ? 0 : position;
    }

    /**
     * Bare holder around headView; onBindViewHolder skips it, so binding never changes the header
     * content.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Holds the four text views of one withdraw row, looked up once when the row is inflated.
     */
    public class WithdrawViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView moneyView;
        public TextView addtimeView;
        public TextView typeView;

        public WithdrawViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            moneyView = (TextView) itemView.findViewById(R.id.money);
            addtimeView = (TextView) itemView.findViewById(R.id.addtime);
            typeView = (TextView) itemView.findViewById(R.id.type);
        }


        /**
         * Tags the row view with its items index and fills it from the bean; applyStatus must run
         * before the type view reads text and colour from the shared StatusInfo.
         */
        public void bind(WithdrawBean bean, int position) {
            itemView.setTag(position);
            titleView.setText(bean.getTitle());
            moneyView.setText(bean.getMoney());
            addtimeView.setText(bean.getAddtime());
            applyStatus(bean.getType());
            typeView.setText(statusInfo.getText());
            // StatusInfo holds a colour resource id, so it is resolved to an actual colour here.
            typeView.setTextColor(context.getResources().getColor(statusInfo.getColor()));
        }

        /**
         * Maps the status codes "0" to "4" to a message string and a colour resource. Any other
         * value gives empty text in white, and so does null, because equals is called on the
         * literal. For example, "3" sets the withdrawal_success text with color00CD66.
         */
        public final StatusInfo applyStatus(String status) {
            if ("0".equals(status)) {
                statusInfo.setText(ResourceUtils.getString(R.string.withdraw_under_review));
                statusInfo.setColor(R.color.pk_blue);
            } else if ("1".equals(status)) {
                statusInfo.setText(ResourceUtils.getString(R.string.withdrawal_of));
                statusInfo.setColor(R.color.colorFFBF72);
            } else if ("2".equals(status)) {
                statusInfo.setText(ResourceUtils.getString(R.string.withdraw_audit_rejected));
                statusInfo.setColor(R.color.colorAAA);
            } else if ("3".equals(status)) {
                statusInfo.setText(ResourceUtils.getString(R.string.withdrawal_success));
                statusInfo.setColor(R.color.color00CD66);
            } else if ("4".equals(status)) {
                statusInfo.setText(ResourceUtils.getString(R.string.withdrawal_failure));
                statusInfo.setColor(R.color.red);
            } else {
                statusInfo.setText("");
                statusInfo.setColor(R.color.white);
            }
            return statusInfo;
        }
    }

    /**
     * Mutable pair of display text and a colour resource id, not a resolved colour value.
     */
    public static class StatusInfo {
        public String text;
        public int color;

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

}
