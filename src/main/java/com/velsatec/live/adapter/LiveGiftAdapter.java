/*
 * Shows a grid of gifts with an icon, name, mark badges and a price or backpack count, and keeps
 * at most one gift selected. Selection lives on each bean's checked flag, with selectedPosition
 * and selectedView tracking the current one. A tap clears the old choice, checks the new gift,
 * starts a shared pulsing scale animation on its icon and notifies the GiftSelectionCallback.
 * Selection changes are pushed with a "payload" notify, so bind then only refreshes the radio
 * button instead of reloading the image and texts.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.common.custom.MyRadioButton;
import com.velsatec.live.R;
import com.velsatec.live.bean.BackPackGiftBean;
import com.velsatec.live.custom.GiftMarkView;

import common.image.ImageLoader;
import app.util.ResourceUtils;

import java.util.List;

public class LiveGiftAdapter extends RecyclerView.Adapter<LiveGiftAdapter.GiftViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<LiveGiftBean> gifts;
    /**
     * -1 means no gift is selected; clearSelection also treats any index outside the list as no
     * selection.
     */
    public int selectedPosition = -1;
    public View selectedView;
    public ScaleAnimation scaleAnimation;
    public String unit;
    public GiftSelectionCallback selectionCallback;

    public LiveGiftAdapter(Context context, LayoutInflater inflater, List<LiveGiftBean> gifts, String unit) {
        this.context = context;
        this.inflater = inflater;
        this.gifts = gifts;
        this.unit = unit;
        // One animation instance is shared by all rows. It scales from 0.9 to 1.1 around the
        // view's centre over 400 ms and, with reverse mode and a repeat count of -1 (infinite),
        // pulses until cleared.
        scaleAnimation = new ScaleAnimation(
                0.9f, 1.1f, 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(400);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation forwards to the empty two-argument overload below, so all
        // binding happens after this call.
        super.onBindViewHolder(holder, position, payloads);
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.bind(gifts.get(position), position, payload);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(inflater.inflate(R.layout.item_live_gift, parent, false));
    }


    public class GiftViewHolder extends RecyclerView.ViewHolder {

        public GiftMarkView markView;
        public ImageView iconView;
        public TextView nameView;
        public TextView priceView;
        public MyRadioButton radioButton;

        public GiftViewHolder(View itemView) {
            super(itemView);
            markView = itemView.findViewById(R.id.mark);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            priceView = itemView.findViewById(R.id.price);
            radioButton = itemView.findViewById(R.id.radioButton);
            radioButton.setOnClickListener(itemClickListener);
        }

        public void bind(LiveGiftBean bean, int position, Object payload) {
            if (payload == null) {
                ImageLoader.loadImage(context, bean.getIcon(), iconView);
                // Stores the icon view on the bean so the click listener and clearSelection can
                // start and stop the animation on it.
                bean.setView(iconView);
                nameView.setText(bean.getName());
                int mark = bean.getMark();
                // Type 0 gifts show only the mark icon (hot, guard or luck for marks 1 to 3, none
                // otherwise), while any other type also shows the extra second icon.
                if (bean.getType() == 0) {
                    if (mark == 1) {
                        markView.setIconResources(R.mipmap.icon_live_gift_hot, 0);
                    } else if (mark == 2) {
                        markView.setIconResources(R.mipmap.icon_live_gift_guard, 0);
                    } else if (mark == 3) {
                        markView.setIconResources(R.mipmap.icon_live_gift_luck, 0);
                    } else {
                        markView.setIconResources(0, 0);
                    }
                } else {
                    if (mark == 1) {
                        markView.setIconResources(R.mipmap.icon_live_gift_hot, R.mipmap.icon_live_gift_hao);
                    } else if (mark == 2) {
                        markView.setIconResources(R.mipmap.icon_live_gift_guard, R.mipmap.icon_live_gift_hao);
                    } else if (mark == 3) {
                        markView.setIconResources(R.mipmap.icon_live_gift_luck, R.mipmap.icon_live_gift_hao);
                    } else {
                        markView.setIconResources(0, R.mipmap.icon_live_gift_hao);
                    }
                }
                // Backpack gifts show how many are held followed by a unit string; other gifts
                // show their price followed by the unit passed to the constructor.
                if (bean instanceof BackPackGiftBean) {
                    BackPackGiftBean backPackBean = (BackPackGiftBean) bean;
                    priceView.setText(backPackBean.getNums() + ResourceUtils.getString(R.string.ge));
                } else {
                    priceView.setText(bean.getPrice() + unit);
                }
            }
            // Runs on payload binds too, so the tag and checked state always follow the current
            // bean.
            radioButton.setTag(position);
            radioButton.setCheckedState(bean.isChecked());
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }
            int position = (int) obj;
            LiveGiftBean giftBean = gifts.get(position);
            // Tapping the gift that is already checked does nothing.
            if (giftBean.isChecked()) {
                return;
            }
            // clearSelection returns false when no valid selection was recorded, and onCancel is
            // then called before the new selection is reported.
            if (!clearSelection()) {
                if (selectionCallback != null) {
                    selectionCallback.onCancel();
                }
            }
            giftBean.setChecked(true);
            // The payload makes bind skip the image reload and only update the radio button.
            notifyItemChanged(position, "payload");
            View view = giftBean.getView();
            if (view != null) {
                view.startAnimation(scaleAnimation);
                selectedView = view;
            }
            selectedPosition = position;
            if (selectionCallback != null) {
                selectionCallback.onGiftSelected(giftBean);
            }
        }
    };

    public void setSelectionCallback(GiftSelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }


    /**
     * Returns false, changing nothing, when selectedPosition is out of range. Otherwise, if the
     * selected bean is checked, it stops the animation on its icon, unchecks it and refreshes that
     * row. It then resets selectedPosition to -1 and returns true, even if the bean was already
     * unchecked.
     */
    public boolean clearSelection() {
        if (selectedPosition < 0 || selectedPosition >= gifts.size()) {
            return false;
        }
        LiveGiftBean giftBean = gifts.get(selectedPosition);
        if (giftBean.isChecked()) {
            View view = giftBean.getView();
            if (selectedView == view) {
                selectedView.clearAnimation();
            } else if (view != null) {
                view.clearAnimation();
            }
            selectedView = null;
            giftBean.setChecked(false);
            notifyItemChanged(selectedPosition, "payload");
        }
        selectedPosition = -1;
        return true;
    }

    public interface GiftSelectionCallback {
        void onGiftSelected(LiveGiftBean bean);

        void onCancel();
    }
}
