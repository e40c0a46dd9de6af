/*
 * Abstract gift panel of a live room: gifts are laid out page by page in a ViewPager with one
 * radio indicator per page, and user actions are passed to a GiftPanelListener. Picking a gift
 * enables the send button and resets the chosen count to "1". The arrow opens a popup of fixed
 * counts, and the choice is stored in amount. The send and coin views report send and recharge
 * clicks. Subclasses supply init(), and setGifts must run after initViews because it uses
 * viewPager and radioGroup.
 */
package app.live.danmu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveGiftCountAdapter;
import com.velsatec.live.adapter.LiveGiftPagerAdapter;
import com.velsatec.live.bean.CoinKindBean;
import app.core.common.interfaces.OnItemClickListener;
import app.core.common.view.BasePanel;
import app.util.DisplayUtils;

import java.util.List;

/**
 * 直播间 打赏礼物界面
 */

public abstract class GiftPanelView extends BasePanel implements View.OnClickListener, LiveGiftPagerAdapter.OnGiftSelectedListener, OnItemClickListener<String> {

    public TextView coinView;
    public View loadingView;
    public View sendButton;
    public View sendGroupView;
    public View arrowView;
    public ViewPager viewPager;
    public RadioGroup radioGroup;
    public LiveGiftPagerAdapter giftAdapter;
    public CoinKindBean selectedCoin;
    public PopupWindow popupWindow;
    public GiftPanelListener listener;
    /**
     * Read and cleared through consumeFirstTime, which returns true just once.
     */
    public boolean firstTime = true;
    /**
     * Chosen count as text; it is set from the count popup and put back to "1" whenever a gift is
     * selected.
     */
    public String amount = "1";

    public GiftPanelView(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    public void initViews() {
        loadingView = findView(R.id.loading);
        arrowView = findView(R.id.arrow);
        sendButton = findView(R.id.btn_send);
        sendGroupView = findView(R.id.btn_send_group);
        coinView = (TextView) findView(R.id.coin);
        if (coinView != null) {
            coinView.setOnClickListener(this);
        }
        ContextCompat.getDrawable(context, R.drawable.bg_live_gift_send_2);
        viewPager = (ViewPager) findView(R.id.viewPager);
        // Keeps five pages on each side of the current one built, so swiping between nearby gift
        // pages does not rebuild them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (radioGroup != null) {
                    // Page and indicator share an index because setGifts adds exactly one button
                    // per page, in order; a missing child is skipped.
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                    if (radioButton != null) {
                        radioButton.setChecked(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radioGroup = (RadioGroup) findView(R.id.radio_group);
        // The btn_send and arrow views are used without null checks, so a subclass layout needs
        // both ids, while coin is optional.
        sendButton.setOnClickListener(this);
        arrowView.setOnClickListener(this);
    }

    /**
     * The counts to choose from, in a popup over the arrow.
     */
    public void showCountPopup() {
        LiveGiftCountAdapter adapter = new LiveGiftCountAdapter();
        // Shown top to bottom in this order, largest first; the tapped string itself becomes
        // amount.
        adapter.counts = new String[]{"1314", "520", "99", "66", "10", "1"};
        adapter.inflater = LayoutInflater.from(context);
        adapter.setOnItemClickListener(this);
        RecyclerView list = new RecyclerView(context);
        // ARGB colour: black with alpha 0xcc, about 80% opaque.
        list.setBackgroundColor(0xcc000000);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The popup is 70 dp wide, as tall as the list needs, and focusable; it is kept in
        // popupWindow so dismissPopup can close it.
        popupWindow = new PopupWindow(list, DisplayUtils.dpToPx(70), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(arrowView);
    }

    public abstract void init();

    public void setListener(GiftPanelListener listener) {
        this.listener = listener;
    }

    public <T extends LiveGiftBean> void setGifts(List<T> giftList) {
        giftAdapter = new LiveGiftPagerAdapter<T>(context, giftList);
        giftAdapter.setListener(this);
        viewPager.setAdapter(giftAdapter);
        LayoutInflater inflater = LayoutInflater.from(context);
        // One indicator per adapter page; the first is checked to match the page ViewPager shows
        // first.
        int pageCount = giftAdapter.getCount();
        for (int i = 0; i < pageCount; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_gift_indicator, radioGroup, false);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
    }


    public final void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }

    public boolean consumeFirstTime() {
        if (firstTime) {
            firstTime = false;
            return true;
        }
        return false;
    }

    /**
     * 选择送出的礼物数量
     */
    @Override
    public void onItemClick(String item, int position) {
        // item is one of the counts strings, e.g. "520"; the popup closes before the listener
        // hears the new value.
        amount = item;
        dismissPopup();
        if (listener != null) {
            listener.onAmountChanged(item);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The send and recharge ids are forwarded, the arrow opens the count popup. Clicks from
        // any other view are ignored here.
        if (id == R.id.btn_send) {
            if (listener != null) {
                listener.onSendClick();
            }
        } else if (id == R.id.coin) {
            if (listener != null) {
                listener.onRechargeClick();
            }
        } else if (id == R.id.arrow) {
            showCountPopup();
        }
    }

    /**
     * Hides with INVISIBLE so the view keeps its space in the layout; setVisibility is only called
     * when the state actually changes.
     */
    public void setSendGroupVisible(boolean visible) {
        if (sendGroupView == null) {
            return;
        }
        if (visible) {
            if (sendGroupView.getVisibility() != View.VISIBLE) {
                sendGroupView.setVisibility(View.VISIBLE);
            }
        } else {
            if (sendGroupView.getVisibility() == View.VISIBLE) {
                sendGroupView.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * 选择礼物列表中的礼物
     */
    @Override
    public void onGiftSelected(LiveGiftBean giftBean) {
        if (listener != null) {
            listener.onGiftChosen(giftBean);
        }
        sendButton.setEnabled(true);
        // Notifies only when the count really changes. With amount "99", picking a gift sets "1"
        // and calls onAmountChanged("1"); with amount already "1", nothing is sent.
        if (!"1".equals(amount)) {
            amount = "1";
            if (listener != null) {
                listener.onAmountChanged("1");
            }
        }
        giftBean.getType();
    }

    /**
     * Receives the panel's user actions; every call is skipped while no listener is set.
     */
    public interface GiftPanelListener {
        void onGiftChosen(LiveGiftBean giftBean);

        void onAmountChanged(String amount);

        void onRechargeClick();

        void onSendClick();
    }
}
