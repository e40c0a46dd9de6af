/*
 * Shows a bottom-anchored dialog for sending a gift either to a live room or as a video reward. A
 * ViewPager holds two pages, a gift list and a backpack, tied to a tab indicator. Each page's
 * GiftPanelView is built only when its page is first selected, and it reports choices, amount,
 * send and recharge taps back through the listener callbacks. The chosen gift and count are kept
 * in fields, and sendGift picks one of two requests by videoType. On success, the returned coin
 * balance and level are written to the current user and the gift page, and in live mode to the
 * hosting activity.
 */
package com.velsatec.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.WebViewActivity;
import com.velsatec.common.adapter.ViewPagerAdapter;
import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveActivity;
import com.velsatec.live.bean.BackPackGiftBean;
import com.velsatec.live.bean.LiveGuardInfo;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import app.event.GiftSendEvent;
import app.http.HttpCallback;
import app.recharge.ChargeDialogHelper;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.util.ScreenInfo;
import app.util.ToastUtils;
import app.core.live.http.GoodsApi;
import app.live.danmu.BagGiftPage;
import app.live.danmu.GiftListPage;
import app.live.danmu.GiftPanelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 直播房间送礼物
 */

public class LiveGiftDialogFragment extends AbsDialogFragment implements View.OnClickListener, GiftPanelView.GiftPanelListener {

    public ViewPager pager; //viewPager
    public List<FrameLayout> pageLayouts; //每页的容器
    /**
     * Indexed by page position. A slot stays null until selectPage builds that page's view, so
     * readers must allow for null.
     */
    public GiftPanelView[] pageFragments; //每页的view
    public TextView lianText;//连的数量显示
    /**
     * Shows the charge dialog from closeAll and is released in onDestroy. It is created only at
     * the end of onActivityCreated, so callers check it for null.
     */
    public ChargeDialogHelper countdownTimer;
    public String liveUid;
    public String uid;
    public LiveGiftBean gift;
    /**
     * Count string passed unchanged to both send requests. It starts at "1" and is replaced
     * whenever a page calls onAmountChanged.
     */
    public String giftNum = "1";
    public String videoId;
    /**
     * Any other value takes the live-room path, which needs both liveUid and liveStream.
     */
    public int videoType; //为 1 时按视频打赏发送
    public String liveStream;
    public GiftListPage giftListPage;
    public BagGiftPage bagGiftPage;
    public LiveGuardInfo guardInfo;
    /**
     * Set by selectPage before any early return. After a successful send it picks which page's
     * view to refresh.
     */
    public int currentPage;//记录当前页

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_gift;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim); // 添加动画
        // Full screen width, height wrapping the content, pinned to the bottom edge.
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;// 底部
        window.setAttributes(windowParams);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pager = (ViewPager) findViewById(R.id.viewPager);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pager.getLayoutParams();
        // The pager height is half the screen width plus 65dp in pixels. On a 1080-px-wide screen
        // that is 540 plus the pixel value of 65dp.
        params.height = ScreenInfo.getInstance().getScreenWidth() / 2 + DisplayUtils.dpToPx(65);
        pager.requestLayout();
        // With only two pages, a limit of 1 keeps both page containers attached once they exist.
        pager.setOffscreenPageLimit(1);
        pageFragments = new GiftPanelView[2];
        pageLayouts = new ArrayList<>();
        // Exactly two containers, matching the two titles and the two slots in pageFragments.
        for (int i = 0; i < 2; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageLayouts.add(frameLayout);
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(pageLayouts);
        pager.setAdapter(pagerAdapter);
        //切到某页时才加载该页
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.indicator);
        // Title order must match the page indices in selectPage: index 0 is the gift list and
        // index 1 is the backpack.
        final String[] titles = {ResourceUtils.getString(R.string.live_send_gift), ResourceUtils.getString(R.string.live_send_gift_4)};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor2));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(13);
                // Tapping a title moves the pager, which then fires onPageSelected and builds or
                // refreshes that page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (pager != null) {
                            pager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(DisplayUtils.dpToPx(5));
                indicator.setRoundRadius(DisplayUtils.dpToPx(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.white));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps the indicator's line and title colours in step with pager scrolling.
        ViewPagerHelper.bind(indicator, pager);

        lianText = (TextView) mRootView.findViewById(R.id.lian_text);
        // Taps on this tip button go to onClick.
        mRootView.findViewById(R.id.btn_luck_gift_tip).setOnClickListener(this);
        // Arguments are read before the first selectPage so that the pages are built with the
        // right liveUid and liveStream.
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveUid = bundle.getString("liveUid");
            uid = bundle.getString("uid");
            videoId = bundle.getString("videoid");
            liveStream = bundle.getString("liveStream");
            videoType = bundle.getInt("videoType", 0);
        }
        selectPage(0);
        countdownTimer = new ChargeDialogHelper(getActivity());
    }

    /**
     * Builds the page view on its first selection, using GiftListPage for index 0 and BagGiftPage
     * for index 1. The view is registered with this fragment as its listener, cached, and
     * initialised once. After that, every selection, including a repeated one, calls refresh on
     * the view.
     */
    public final void selectPage(int index) {
        currentPage = index;
        if (pageFragments == null) {
            return;
        }
        GiftPanelView giftPanelView = pageFragments[index];
        if (giftPanelView == null) {
            if (pageLayouts == null) {
                return;
            }
            // Guards against an index with no matching container.
            if (index >= pageLayouts.size()) {
                return;
            }
            FrameLayout pageLayout = pageLayouts.get(index);
            if (pageLayout == null) {
                return;
            }
            if (index == 0) {
                giftListPage = new GiftListPage(mContext, pageLayout, liveUid, liveStream);
                giftListPage.setListener(LiveGiftDialogFragment.this);
                giftPanelView = giftListPage;
            }
            if (index == 1) {
                bagGiftPage = new BagGiftPage(mContext, pageLayout, liveUid, liveStream);
                bagGiftPage.setListener(LiveGiftDialogFragment.this);
                giftPanelView = bagGiftPage;
            }
            if (giftPanelView == null) {
                return;
            }
            // Caching the view means init runs at most once per page.
            pageFragments[index] = giftPanelView;
            giftPanelView.init();
        }
        if (giftPanelView != null) {
            giftPanelView.refresh();
        }

    }

    /**
     * Uses the pager's current item rather than currentPage. It makes that page show its send
     * controls and is called after each gift choice.
     */
    public final void refreshCurrentPage() {
        if (pager == null) {
            return;
        }
        GiftPanelView giftPanelView = pageFragments[pager.getCurrentItem()];
        if (giftPanelView != null) {
            giftPanelView.setSendGroupVisible(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The repeat-send button and the page's own send button both end in sendGift.
        if (id == R.id.btn_send_lian) {
            sendGift();
        } else if (id == R.id.btn_luck_gift_tip) {
            // Closes the dialog before opening the lucky-gift page in a web view.
            dismiss();
            WebViewActivity.start(getContext(), AgreementLinks.luckGift);
        }
    }

    /**
     * Dismisses this dialog and then asks the helper to show the charge dialog. Recharge goes
     * through here.
     */
    public final void closeAll() {
        dismiss();
        if (countdownTimer != null) {
            countdownTimer.showChargeDialog();
        }
    }

    public void setGuardInfo(LiveGuardInfo guardInfo) {
        this.guardInfo = guardInfo;
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled by tag so that their callbacks do not update this dialog
        // after it is gone.
        GoodsApi.cancelRequest("getGiftList");
        GoodsApi.cancelRequest("getCoin");
        GoodsApi.cancelRequest("sendGift");
        super.onDestroy();
        // The charge helper is released only after the superclass teardown.
        if (countdownTimer != null) {
            countdownTimer.release();
        }

    }

    @Override
    public void onAmountChanged(String gold) {
        giftNum = gold;
    }

    @Override
    public void onGiftChosen(LiveGiftBean giftBean) {
        // Stores the choice that sendGift will use and reveals the send controls on the visible
        // page.
        gift = giftBean;
        refreshCurrentPage();
    }

    @Override
    public void onSendClick() {
        sendGift();
    }

    /**
     * In video mode the sender must not be the video owner, and the request carries videoId. In
     * live mode nothing is sent unless liveUid, liveStream and a chosen gift are all present. Both
     * requests pass the gift id, giftNum, and a flag that is true only for a BackPackGiftBean,
     * which marks a backpack gift.
     */
    public void sendGift() {
        if (1 == videoType) {
            if (AppContext.getInstance().isSelf(uid)) {//不能给自己送礼物
                ToastUtils.showToast("不能给自己打赏！");
                return;
            }
            GoodsApi.sendGiftByVideo(videoId, gift.getId(), giftNum, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Only code 0 with at least one info entry counts as success. The coin value
                    // comes from cash.subi and is "0" when cash is absent.
                    if (code == 0 && info != null && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        JSONObject cash = obj.getJSONObject("cash");
                        String coin = "0";
                        if (cash != null) {
                            coin = cash.getString("subi");
                        }

                        UserBean u = AppContext.getInstance().getUserBean();
                        if (u != null) {
                            u.setLevel(obj.getIntValue("level"));
                            u.setCoin(coin);
                        }

                        if (giftListPage != null) {
                            giftListPage.updateCoin(coin);
                        }

                        gift.getType();
                        // Refreshes the page that was selected most recently, for example to
                        // update the counts on the backpack page.
                        pageFragments[currentPage].refresh();
                        // Posts the gift bean itself and a GiftSendEvent that carries the video id
                        // and the gift price parsed as an int.
                        EventBus.getDefault().post(gift);
                        EventBus.getDefault().post(new GiftSendEvent(videoId, Integer.parseInt(gift.getPrice())));
                    } else {
                        ToastUtils.showToast(msg);
                    }
                }
            }, gift instanceof BackPackGiftBean);
        } else {
            if (!TextUtils.isEmpty(liveUid) && !TextUtils.isEmpty(liveStream)) {
                if (gift != null) {
                    // Gifts with mark 2 need a guard type of 2. When guardInfo was never set, this
                    // check is skipped.
                    if (guardInfo != null && gift.getMark() == 2 && guardInfo.getMyGuardType() != 2) {//未开通守护无法赠送专属守护礼物
                        ToastUtils.showResToast(R.string.guard_gift_tip);
                        return;
                    }
                    // The callback keeps the gift from the moment of sending, so a later
                    // onGiftChosen does not change what is announced.
                    GiftSendCallback giftSendCallback = new GiftSendCallback(gift);
                    GoodsApi.sendLiveGift(liveUid, liveStream, gift.getId(), giftNum, giftSendCallback, gift instanceof BackPackGiftBean);
                }
            }
        }
    }

    /**
     * Handles the live-room send response. It updates the user, the gift page and the
     * LiveActivity, then refreshes the current page.
     */
    public class GiftSendCallback extends HttpCallback {

        public LiveGiftBean gift;

        public GiftSendCallback(LiveGiftBean gift) {
            this.gift = gift;
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                if (info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    JSONObject cash = obj.getJSONObject("cash");
                    String coin;
                    if (cash != null) {
                        coin = cash.getString("subi");
                    } else {
                        coin = "0";
                    }
                    UserBean u = AppContext.getInstance().getUserBean();
                    if (u != null) {
                        u.setLevel(obj.getIntValue("level"));
                        u.setCoin(coin);
                    }
                    if (giftListPage != null) {
                        giftListPage.updateCoin(coin);
                    }
                    // Passes the new balance to the activity and sends the gift message with the
                    // gifttoken from the response.
                    if (mContext != null && gift != null) {
                        ((LiveActivity) mContext).onCoinChanged(coin);
                        ((LiveActivity) mContext).sendGiftMessage(gift, obj.getString("gifttoken"));
                    }
                    LiveGiftDialogFragment.this.gift.getType();
                    pageFragments[currentPage].refresh();
                }
            } else {
                // Any non-zero code shows the server's message and changes no state.
                ToastUtils.showToast(msg);
            }
        }
    }

    @Override
    public void onRechargeClick() {
        closeAll();
    }


}
