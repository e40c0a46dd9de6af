/*
 * Offers the coin amounts from the app config's live-time coin list as single-choice rows and
 * highlights the one chosen. The constructor turns each config string into a LiveTimeChargeBean,
 * checks the one equal to curCoin and records its index in mPosition. The shared click listener
 * moves the check and mPosition between rows, and getSelectedCoin reads the coin at mPosition.
 * Rows show the coin and coin name, colored by checked state.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.bean.ConfigBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveTimeChargeBean;

import app.core.common.AppContext;

import java.util.ArrayList;
import java.util.List;

public class LiveTimeChargeAdapter extends RecyclerView.Adapter<LiveTimeChargeAdapter.ChargeViewHolder> {

    public List<LiveTimeChargeBean> mList;
    public LayoutInflater mInflater;
    public View.OnClickListener mOnClickListener;
    public String mCoinName;
    /**
     * Index of the checked row, or -1 while nothing is checked.
     */
    public int mPosition;
    public int mCurColor;
    public int mRawColor;

    public LiveTimeChargeAdapter(Context context, int curCoin) {
        mCurColor = ContextCompat.getColor(context, R.color.global);
        mRawColor = ContextCompat.getColor(context, R.color.textColor);
        // Stays -1, with the list empty, when the config or its coin list is missing.
        mPosition = -1;
        mList = new ArrayList<>();
        ConfigBean configBean = AppContext.getInstance().getConfig();
        if (configBean != null) {
            mCoinName = AppContext.getInstance().getCoinName();
            String[] liveTimeCoin = configBean.getLiveTimeCoin();
            if (liveTimeCoin != null) {
                int len = liveTimeCoin.length;
                for (int i = 0; i < len; i++) {
                    // A non-numeric entry throws NumberFormatException out of the constructor.
                    int coinVal = Integer.parseInt(liveTimeCoin[i]);
                    LiveTimeChargeBean bean = new LiveTimeChargeBean(coinVal);
                    // For config {"10","20","30"} and curCoin 20, bean 1 is checked and mPosition
                    // becomes 1; if a value repeats, each copy is checked and mPosition ends at
                    // the last one.
                    if (coinVal == curCoin) {
                        bean.setChecked(true);
                        mPosition = i;
                    }
                    mList.add(bean);
                }
                // When curCoin matches nothing, e.g. 15 with the list above, the first amount
                // becomes the default choice.
                if (mPosition < 0 && !mList.isEmpty()) {
                    mPosition = 0;
                    mList.get(0).setChecked(true);
                }
            }
        }
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    // Tapping the row that is already checked does nothing.
                    if (mPosition == position) {
                        return;
                    }
                    // Unchecks and redraws the old row first so only one row stays highlighted.
                    if (mPosition >= 0 && mPosition < mList.size()) {
                        mList.get(mPosition).setChecked(false);
                        notifyItemChanged(mPosition);
                    }
                    mList.get(position).setChecked(true);
                    notifyItemChanged(position);
                    mPosition = position;
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getSelectedCoin() {
        // Returns 0 when nothing is selectable, e.g. when the config had no coin list.
        if (mPosition >= 0 && mPosition < mList.size()) {
            return mList.get(mPosition).getCoin();
        }
        return 0;
    }

    @NonNull
    @Override
    public ChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChargeViewHolder(mInflater.inflate(R.layout.item_live_time_charge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChargeViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }


    public class ChargeViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ChargeViewHolder(View itemView) {
            super(itemView);
            // The row layout's root is itself the TextView, and the whole row carries the shared
            // click listener.
            textView = (TextView) itemView;
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bind(LiveTimeChargeBean bean, int position) {
            itemView.setTag(position);
            // Coin 20 renders as "20/" followed by mCoinName.
            textView.setText(bean.getCoin() + "/" + mCoinName);
            if (bean.isChecked()) {
                textView.setTextColor(mCurColor);
            } else {
                textView.setTextColor(mRawColor);
            }
        }
    }

}
