/*
 * Shows coin purchase options and keeps a single one selected. A shared click listener reads a
 * row's position from its view tag. It unchecks the previously selected CoinBean, checks the
 * clicked one, and rebinds both rows with a payload so only their backgrounds change, then
 * forwards the click to itemClickListener. A scroll listener on the RecyclerView adds up vertical
 * scroll and slides stickyView up with the list, clamped to 120 dp.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.bean.CoinBean;
import com.velsatec.main.R;

import app.core.common.interfaces.OnItemClickListener;
import app.util.ResourceUtils;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PaySumAdapter extends RecyclerView.Adapter {

    /**
     * Backing list owned by the adapter; setCoins copies into it, and getCoins returns this same
     * instance.
     */
    public List<CoinBean> coins;
    public LayoutInflater inflater;
    public View.OnClickListener clickListener;
    public OnItemClickListener<CoinBean> itemClickListener;
    public String giveLabel;
    public String unit;
    public Drawable checkedBackground;
    public Drawable uncheckedBackground;
    /**
     * Running sum of every dy passed to onScrolled, so it tracks how far the list has scrolled
     * since attachment.
     */
    public int scrollOffset;
    public int maxScrollOffset;
    public View stickyView;
    /**
     * Index of the checked coin, or -1 when none; both the click listener and bind read it.
     */
    public int selectedPosition = -1;

    public PaySumAdapter(Context context, String unit) {
        maxScrollOffset = DisplayUtils.dpToPx(120);
        this.unit = unit;
        coins = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        giveLabel = ResourceUtils.getString(R.string.coin_give);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                // The tag is the position stored by the last full bind, so it follows the row
                // after the holder is recycled.
                int position = (Integer) tag;
                CoinBean coinBean = coins.get(position);
                // Clicking the row that is already selected skips the state change but still
                // reaches itemClickListener. Example: with 2 selected, clicking 5 unchecks 2,
                // checks 5 and sets selectedPosition to 5.
                if (selectedPosition != position) {
                    // The range check covers the initial -1 and any position beyond the current
                    // list.
                    if (selectedPosition >= 0 && selectedPosition < coins.size()) {
                        coins.get(selectedPosition).setChecked(false);
                        // Any non-null payload makes bind skip the text setup and refresh only the
                        // background.
                        notifyItemChanged(selectedPosition, "payload");
                    }
                    coinBean.setChecked(true);
                    notifyItemChanged(position, "payload");
                    selectedPosition = position;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(coinBean, position);
                }
            }
        };
        checkedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_1);
        uncheckedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_0);
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollOffset += dy;
                // move the sticky view up with the list, at most by maxScrollOffset
                if (stickyView != null) {
                    // Example: if scrollOffset is 50 px, ty is -50; if it is larger than
                    // maxScrollOffset, ty is minus that limit; if the sum is negative, ty is 0, so
                    // the view never moves below its resting place.
                    int ty = -scrollOffset;
                    if (ty < -maxScrollOffset) {
                        ty = -maxScrollOffset;
                    }
                    if (ty > 0) {
                        ty = 0;
                    }
                    // Skips setTranslationY when the value is unchanged, as it is on every scroll
                    // step once the clamp is reached.
                    if (stickyView.getTranslationY() != ty) {
                        stickyView.setTranslationY(ty);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    /**
     * Left empty because all binding goes through the payload overload, which receives an empty
     * list for a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List list) {
        // Only the first payload is read; an empty list means a full bind.
        Object payload = list.size() > 0 ? list.get(0) : null;
        if (holder instanceof CoinViewHolder) {
            ((CoinViewHolder) holder).bind(coins.get(position), position, payload);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinViewHolder(inflater.inflate(R.layout.item_pay_sum, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener<CoinBean> l) {
        itemClickListener = l;
    }

    /**
     * Only stores the index, with no notify; the row shows as checked when it is next fully bound.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    public List<CoinBean> getCoins() {
        return coins;
    }

    public void setCoins(List<CoinBean> coins) {
        // A null or empty list leaves the current coins untouched.
        if (coins != null && coins.size() > 0) {
            this.coins.clear();
            this.coins.addAll(coins);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // the first row gets its own view type
        if (position == 0) {
            // onCreateViewHolder ignores viewType, so the first row still gets the same layout and
            // holder as the others.
            return -1;
        }
        return 0;
    }

    public class CoinViewHolder extends RecyclerView.ViewHolder {

        public TextView coinText;
        public TextView moneyText;
        public TextView giveText;
        public View giveGroup;
        public View backgroundView;

        public CoinViewHolder(View itemView) {
            super(itemView);
            coinText = (TextView) itemView.findViewById(R.id.coin);
            moneyText = (TextView) itemView.findViewById(R.id.money);
            giveText = (TextView) itemView.findViewById(R.id.give);
            giveGroup = itemView.findViewById(R.id.give_group);
            backgroundView = itemView.findViewById(R.id.bg);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(CoinBean bean, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(position);
                coinText.setText(bean.getCoin());
                // Lets a selection made through setSelectedPosition before the data arrived mark
                // its bean checked on first bind.
                if (selectedPosition == position) {
                    bean.setChecked(true);
                }
                moneyText.setText("\uffe5" + bean.getMoney());
                // Give is compared as the string "0"; any other value, including null, shows the
                // text built from giveLabel, the amount and unit.
                if (!"0".equals(bean.getGive())) {
                    if (giveGroup.getVisibility() != View.VISIBLE) {
                        giveGroup.setVisibility(View.VISIBLE);
                    }
                    giveText.setText(giveLabel + bean.getGive() + unit);
                } else {
                    if (giveGroup.getVisibility() == View.VISIBLE) {
                        // INVISIBLE rather than GONE keeps the group's space in the layout.
                        giveGroup.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Runs on both full and payload binds, so the background always follows the bean's
            // checked flag.
            backgroundView.setBackground(bean.isChecked() ? checkedBackground : uncheckedBackground);
        }
    }
}
