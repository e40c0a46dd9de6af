/*
 * Shows coin packages to buy below a header view, with one selected package and a header overlay
 * that slides up as the list scrolls. Position 0 is the header, so a coin's index is its adapter
 * position minus one, and selection notices add one back. The shared click listener moves the
 * checked flag between beans, updates checkedPosition and posts payload rebinds that only swap the
 * row background, then reports the click. A scroll listener added on attach and removed on detach
 * adds up dy into scrollOffset and moves headerOverlay by its negative, clamped between -maxOffset
 * and 0.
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
import android.view.ViewParent;
import android.widget.TextView;

import com.velsatec.common.bean.CoinBean;
import com.velsatec.main.R;

import app.core.common.interfaces.OnItemClickListener;
import app.util.DisplayUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ModuleName: Main
 * @Description: 金币列表适配器
 */
public class CoinAdapter extends RecyclerView.Adapter {

    private List<CoinBean> coins;
    private OnItemClickListener<CoinBean> itemClickListener;
    private View.OnClickListener clickListener;
    private String givePrefix;
    private String giveUnit;
    private Drawable checkedBackground;
    private Drawable uncheckedBackground;
    private LayoutInflater inflater;
    private View headView;
    /**
     * An index into coins, not an adapter position; -1 means nothing is selected yet.
     */
    private int checkedPosition = -1;
    /**
     * The running total of vertical scroll deltas; onScrolled is the only thing that changes it.
     */
    private int scrollOffset;
    /**
     * The farthest the overlay can move up: 120dp converted to pixels when the adapter is created.
     */
    private int maxOffset = DisplayUtils.dpToPx(120);
    private View headerOverlay;
    private RecyclerView.OnScrollListener scrollListener;

    public CoinAdapter(Context context, String giveUnit) {
        this.giveUnit = giveUnit;
        coins = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        headView = inflater.inflate(R.layout.item_coin_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        givePrefix = ResourceUtils.getString(R.string.coin_give);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                // The tag is the coin index written by a full bind.
                int position = (int) obj;
                CoinBean bean = coins.get(position);
                // Clicking the package that is already checked changes no state, but the listener
                // is still told about the click.
                if (checkedPosition != position) {
                    // The range check covers the initial -1 and a checked index that a shorter
                    // list from setCoins left behind.
                    if (checkedPosition >= 0 && checkedPosition < coins.size()) {
                        CoinBean checkedBean = coins.get(checkedPosition);
                        checkedBean.setChecked(false);
                        // Adding one turns the coin index into the adapter position past the
                        // header; coin 2 sits in row 3.
                        notifyItemChanged(checkedPosition + 1, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(position + 1, "payload");
                    checkedPosition = position;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, position);
                }
            }
        };
        checkedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_1);
        uncheckedBackground = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_0);
    }

    @Override
    public int getItemCount() {
        return coins.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView_, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView__, int dx, int dy) {
                // The total is kept up even while no overlay is set, so the overlay lands at the
                // right offset once it is set.
                scrollOffset += dy;
                if (headerOverlay == null) {
                    return;
                }
                // The offset is the negative scroll total, clamped to [-maxOffset, 0]: with
                // maxOffset at 300 px, a total of 450 gives -300, and a total of -20 gives 20,
                // clamped to 0.
                int offset = -scrollOffset;
                if (offset < -maxOffset) {
                    offset = -maxOffset;
                }
                if (offset > 0) {
                    offset = 0;
                }
                float currentY = headerOverlay.getTranslationY();
                // Skips a redundant translation update when the value is unchanged.
                if (currentY != offset) {
                    headerOverlay.setTranslationY(offset);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removes the listener from the list it was attached to and clears the field, so a second
        // detach does nothing.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Only the first payload is checked; with none, the row is fully bound.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        // The header holder is skipped; coin rows read coins[position - 1].
        if (holder instanceof CoinViewHolder) {
            ((CoinViewHolder) holder).bind(coins.get(position - 1), position - 1, payload);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A view can only have one parent, so the single headView is detached from any earlier
            // parent before a new holder wraps it.
            ViewParent p = headView.getParent();
            if (p != null) {
                ((ViewGroup) p).removeView(headView);
            }
            RecyclerView.ViewHolder holder = new HeaderViewHolder(headView);
            // The holder is not recyclable, so the shared headView never goes into the recycled
            // pool.
            holder.setIsRecyclable(false);
            return holder;
        }
        return new CoinViewHolder(inflater.inflate(R.layout.item_coin, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener<CoinBean> listener) {
        itemClickListener = listener;
    }

    public void setCoins(List<CoinBean> coinBeans) {
        // A null or empty list leaves the current coins and checkedPosition as they were.
        if (coinBeans != null && coinBeans.size() > 0) {
            coins.clear();
            coins.addAll(coinBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * -1 sets the header apart from coin rows, which all use type 0.
     */
    private static final int TYPE_HEADER = -1;

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : 0;
    }

    public View getHeadView() {
        return headView;
    }

    /**
     * Can stay null, in which case scrolling only updates scrollOffset.
     */
    public void setHeaderOverlay(View headerOverlay) {
        this.headerOverlay = headerOverlay;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class CoinViewHolder extends RecyclerView.ViewHolder {

        private TextView coinText;
        private TextView moneyText;
        private TextView giveText;
        private View giveGroup;
        private View background;

        public CoinViewHolder(View itemView) {
            super(itemView);
            coinText = itemView.findViewById(R.id.coin);
            moneyText = itemView.findViewById(R.id.money);
            giveText = itemView.findViewById(R.id.give);
            giveGroup = itemView.findViewById(R.id.give_group);
            background = itemView.findViewById(R.id.bg);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(CoinBean bean, int position, Object payload) {
            // A full bind sets the tag and texts; a payload bind only updates the background for
            // the checked state.
            if (payload == null) {
                itemView.setTag(position);
                coinText.setText(bean.getCoin());
                moneyText.setText("￥" + bean.getMoney());
                // A bonus of "0" hides the bonus group as INVISIBLE, which keeps its space; any
                // other value shows givePrefix + value + giveUnit.
                if (!"0".equals(bean.getGive())) {
                    if (giveGroup.getVisibility() != View.VISIBLE) {
                        giveGroup.setVisibility(View.VISIBLE);
                    }
                    giveText.setText(givePrefix + bean.getGive() + giveUnit);
                } else {
                    if (giveGroup.getVisibility() == View.VISIBLE) {
                        giveGroup.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Both backgrounds are single drawable instances shared by every row.
            background.setBackground(bean.isChecked() ? checkedBackground : uncheckedBackground);
        }
    }
}
