/*
 * Shows a list of coin top-up options, each with a coin amount, a yuan price and an optional bonus
 * line, and lets the user pick exactly one by tapping. A shared click listener reads the row
 * position from the item's tag, flips the checked flags on the old and new CoinBean, and asks the
 * RecyclerView to redraw both rows with a payload so only their backgrounds change. After every
 * tap, even on the already selected row, the optional OnItemClickListener receives the tapped bean
 * and its position.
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
import android.widget.TextView;

import com.velsatec.common.R;
import com.velsatec.common.bean.CoinBean;

import app.core.common.AppContext;
import app.core.common.interfaces.OnItemClickListener;
import app.util.ResourceUtils;

import java.util.List;

public class ChatChargeCoinAdapter extends RecyclerView.Adapter<ChatChargeCoinAdapter.CoinViewHolder> {

    public List<CoinBean> coinBeans;
    public LayoutInflater inflater;
    public OnItemClickListener<CoinBean> onItemClickListener;
    public View.OnClickListener clickListener;
    //选中的位置
    public int selectedPosition;
    public String givePrefix;
    public String giveSuffix;
    public Drawable checkedBackground;
    public Drawable uncheckedBackground;

    public ChatChargeCoinAdapter(Context context, List<CoinBean> beans) {
        inflater = LayoutInflater.from(context);
        coinBeans = beans;
        giveSuffix = AppContext.getInstance().getCoinName();
        givePrefix = ResourceUtils.getString(R.string.coin_give);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set only by a full bind, so a view that has never been fully bound
                // has no position and its click is ignored.
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                int position = (int) obj;
                CoinBean coinBean = coinBeans.get(position);
                // Example: with row 2 selected and row 5 tapped, row 2 is unchecked and redrawn,
                // row 5 is checked and redrawn, and selectedPosition becomes 5; tapping row 5
                // again skips this block but still notifies the listener.
                if (selectedPosition != position) {
                    if (selectedPosition >= 0 && selectedPosition < coinBeans.size()) {
                        coinBeans.get(selectedPosition).setChecked(false);
                        // Passing PAYLOAD makes bind skip the text setup and only swap the
                        // background.
                        notifyItemChanged(selectedPosition, CoinViewHolder.PAYLOAD);
                    }
                    coinBean.setChecked(true);
                    notifyItemChanged(position, CoinViewHolder.PAYLOAD);
                    selectedPosition = position;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(coinBean, position);
                }
            }
        };
        // Both drawables are loaded once here and shared by every row.
        checkedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_1);
        uncheckedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_0);
    }

    @Override
    public int getItemCount() {
        return coinBeans.size();
    }


    public void setOnItemClickListener(OnItemClickListener<CoinBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinViewHolder(inflater.inflate(R.layout.item_coin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read; an empty payload list means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bind(coinBeans.get(position), position, payload);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {

    }

    public class CoinViewHolder extends RecyclerView.ViewHolder {

        /**
         * Any non-null payload triggers the partial bind; this string is the marker the click
         * handler sends.
         */
        static final String PAYLOAD = "payload";
        public TextView coinText;
        public TextView moneyText;
        public TextView giveText;
        public View giveGroup;
        public View background;

        public CoinViewHolder(View itemView) {
            super(itemView);
            coinText = itemView.findViewById(R.id.coin);
            moneyText = itemView.findViewById(R.id.money);
            giveText = itemView.findViewById(R.id.give);
            giveGroup = itemView.findViewById(R.id.give_group);
            background = itemView.findViewById(R.id.bg);
            // One listener serves all rows; the row is told apart by the position stored in the
            // view's tag.
            itemView.setOnClickListener(clickListener);
        }

        public void bind(CoinBean coinBean, int position, Object payload) {
            // A null payload means a full bind (tag, texts, bonus line); with a payload only the
            // background below is updated.
            if (payload == null) {
                itemView.setTag(position);
                coinText.setText(coinBean.getCoin());
                moneyText.setText("￥" + coinBean.getMoney());
                String give = coinBean.getGive();
                // A bonus of "0" hides the group with INVISIBLE, so the row keeps its height; for
                // example a bonus "10" shows the prefix, then 10, then the app's coin name.
                if (!"0".equals(give)) {
                    if (giveGroup.getVisibility() != View.VISIBLE) {
                        giveGroup.setVisibility(View.VISIBLE);
                    }
                    giveText.setText(givePrefix + give + giveSuffix);
                } else {
                    if (giveGroup.getVisibility() == View.VISIBLE) {
                        giveGroup.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Runs for both full and partial binds, so the checked state is always redrawn.
            background.setBackground(coinBean.isChecked() ? checkedBackground : uncheckedBackground);
        }
    }
}
