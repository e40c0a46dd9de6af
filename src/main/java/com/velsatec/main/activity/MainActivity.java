/*
 * Runs the app's main tab screen: a MyViewPager filled by MainAdapter and bound to a
 * TabButtonGroup, plus a start dialog that leads to going live or recording video. initData wires
 * the views and a page listener, registers the activity on EventBus, loads the remote config and
 * applies the login state. Each page change posts a ChangeTabEvent that this activity also
 * receives, and it uses that event to restyle the home tab. updateLoginState is the single place
 * that switches the click throttle, the logged-out banner and the unread badge, and starts IM and
 * the bonus check. onDestroy undoes initData's registrations, cancels the named requests and
 * clears the shared caches.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.bean.ConfigBean;
import com.velsatec.common.custom.MyViewPager;
import com.velsatec.common.custom.TabButton;
import com.velsatec.common.custom.TabButtonGroup;
import com.velsatec.im.activity.ChatActivity;
import com.velsatec.live.activity.LiveAnchorActivity;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.live.bean.LiveKsyConfigBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.MainAdapter;
import com.velsatec.main.dialog.BonusDialogFragment;
import com.velsatec.main.dialog.MainStartDialogFragment;
import com.velsatec.video.activity.AbsVideoPlayActivity;
import com.velsatec.video.activity.VideoRecordActivity;

import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.event.ChangeTabEvent;
import app.event.Level;
import app.event.Mode;
import app.event.Range;
import app.event.Sort;
import app.http.HttpCallback;
import app.util.AppVersionUtils;
import app.util.DialogUtils;
import app.util.LocationHelper;
import app.util.Logger;
import app.util.ProcessHost;
import app.util.RateLimiter;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.im.event.ImUnReadEvent;
import app.module.im.util.ImConnectionHelper;
import app.module.im.util.ImManager;
import app.module.live.LiveConfigHelper;
import app.core.live.http.GoodsApi;
import app.live.util.LiveBeanCache;
import app.core.main.http.Analytics;
import app.core.main.interfaces.MainStartListener;
import app.module.main.live.LiveRoomHelper;
import app.main.home.HomeSubView;
import app.video.media.VideoCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainActivity")
public class MainActivity extends AbsVideoPlayActivity {

    /**
     * Created in initData and used for both the location request and the live and record
     * permission requests; onDestroy releases it.
     */
    public ProcessHost permissionHelper;
    /**
     * Stays null until watchLive first runs, which is why onDestroy checks it before releasing.
     */
    public LiveRoomHelper liveRoomHelper;
    /**
     * Static, so every instance shares it. initData resets it, onPageSelected updates it, and
     * onMainHomeTabButtonEvent checks it for page 3.
     */
    public static int currentTabIndex = 0;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always falls outside the 2000 ms window.
     */
    public long lastBackPressTime;
    /**
     * Built on the first run of liveRunnable and reused for later getLiveSdk calls.
     */
    public HttpCallback liveCallback;

    public ViewGroup rootView;
    public TextView redPointTextView;
    public TabButton homeTabButton;
    public TabButton mallTabButton;
    public TabButton meTabButton;
    public TextView noLoginTextView;
    public MyViewPager viewPager;
    public TabButtonGroup tabButtonGroup;
    public MainAdapter mainAdapter;
    /**
     * Interval handed to RateLimiter in mainClick. updateLoginState sets it to 500 when logged in
     * and 2000 when logged out.
     */
    public long clickIntervalMs = 2000;
    /**
     * Set at the end of initData so that onResume does its one-time work only on the first resume
     * of this instance.
     */
    public boolean firstResume;

    @Override
    public void initData() {
        super.initData();

        // The field is static, so an earlier instance may have left another page index in it.
        currentTabIndex = 0;
        getIntent().getBooleanExtra("showInvite", false);

        rootView = findViewById(R.id.rootView);

        redPointTextView = (TextView) findViewById(R.id.red_point);
        homeTabButton = (TabButton) findViewById(R.id.tabButton_home);
        mallTabButton = (TabButton) findViewById(R.id.tabButton_mall);
        meTabButton = (TabButton) findViewById(R.id.tabButton_me);
        noLoginTextView = (TextView) findViewById(R.id.no_login_tv);

        tabButtonGroup = (TabButtonGroup) findViewById(R.id.tab_group);
        viewPager = (MyViewPager) findViewById(R.id.viewPager);

        // Keeps three pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(3);
        mainAdapter = new MainAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mainAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Assigned before posting because the event handler reads currentTabIndex. The
                // event carries whether page 0 is selected, the index, and
                // HomeSubView.selectedPage.
                currentTabIndex = i;
                EventBus.getDefault().post(new ChangeTabEvent(i == 0, currentTabIndex, HomeSubView.selectedPage));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabButtonGroup.setViewPager(viewPager);
        permissionHelper = new ProcessHost(this);

        // From here on, the @Subscribe methods below receive events. The registration must stay
        // paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initConfig();
        // isGuest(false) true means logged out, so its negation is the login state.
        boolean isLoginInvalid = AppContext.getInstance().isGuest(false);
        updateLoginState(!isLoginInvalid);
        ImManager.getInstance().init();
        // Reset to false in onDestroy.
        AppContext.getInstance().setMainActivityOpened(true);
        firstResume = true;
    }

    /**
     * Fetches the config asynchronously and does nothing on a null result. A maintenance switch of
     * 1 shows a tip with the config's maintenance text, and a version that is not the latest shows
     * the update dialog with the download URL. Both dialogs can appear together.
     */
    public final void initConfig() {
        AppContext.getInstance().getConfig(new DataCallback<ConfigBean>() {
            @Override
            public void onResult(ConfigBean config) {
                if (config != null) {
                    if (config.getMaintainSwitch() == 1) {
                        DialogUtils.showSimpleTip(context, ResourceUtils.getString(R.string.main_maintain_notice), config.getMaintainTips(), true);
                    }

                    if (!AppVersionUtils.isVersionLatest(config.getVersion())) {
                        AppVersionUtils.showUpdateDialog(context, config, config.getDownloadApkUrl());
                    }

                }
            }
        });
    }

    /**
     * Asks only for coarse location. startLocation runs from the callback given to the permission
     * helper, and onDestroy stops location.
     */
    public final void requestLocationPermission() {
        permissionHelper.requestPermissions(new String[]{
                "android.permission.ACCESS_COARSE_LOCATION"
        }, new Runnable() {
            @Override
            public void run() {
                LocationHelper.getInstance().startLocation();
            }
        });
    }

    /**
     * Called only from updateLoginState when the user is logged in. It logs IM in with the current
     * uid.
     */
    public final void connectIm() {
        String uid = AppContext.getInstance().getUid();
        ImConnectionHelper.getInstance().login(uid);
    }


    /**
     * Gives the dialog permissionCallback, so choosing live or video leads into a permission
     * request.
     */
    public final void showStartDialog() {
        MainStartDialogFragment mainStartDialogFragment = new MainStartDialogFragment();
        mainStartDialogFragment.setListener(permissionCallback);
        mainStartDialogFragment.show(getSupportFragmentManager(), "MainStartDialogFragment");
    }

    /**
     * Both choices request the same four permissions and differ only in the runnable that follows:
     * liveRunnable or recordRunnable.
     */
    public MainStartListener permissionCallback = new MainStartListener() {
        @Override
        public void onLiveClick() {
            permissionHelper.requestPermissions(new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO",
            }, liveRunnable);
        }

        @Override
        public void onVideoClick() {
            permissionHelper.requestPermissions(new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO",
            }, recordRunnable);
        }
    };

    /**
     * Asks the server which live SDK to use, then opens the anchor screen.
     */
    public Runnable liveRunnable = new Runnable() {
        @Override
        public void run() {
            if (liveCallback == null) {
                liveCallback = new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Only code 0 with at least one info entry opens anything. Example:
                        // info[0] holding isshop 1, live_sdk 1 and an "android" object forwards
                        // with SDK 1, that object parsed as LiveKsyConfigBean, and shop flag 1.
                        // fastjson's getIntValue yields 0 for a missing key.
                        if (code == 0 && info.length > 0) {
                            try {
                                JSONObject obj = JSON.parseObject(info[0]);
                                int isshop = obj.getIntValue("isshop");

                                int liveSdk = obj.getIntValue("live_sdk");
                                LiveKsyConfigBean liveConfig = JSON.parseObject(obj.getString("android"), LiveKsyConfigBean.class);
                                LiveAnchorActivity.forward(context, liveSdk, liveConfig, isshop);
                            } catch (Exception e1) {
                                // fall back to the default SDK and config when the response cannot be parsed
                                LiveAnchorActivity.forward(context, 0, LiveConfigHelper.getDefaultConfig(), 0);
                            }
                        }
                    }
                };
            }
            GoodsApi.getLiveSdk(liveCallback);
        }
    };

    /**
     * Opens the video recorder once the permissions step runs it.
     */
    public Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(context, VideoRecordActivity.class));
        }
    };

    /**
     * Handles taps for several views. It first returns when RateLimiter.isIntervalPassed is false
     * for clickIntervalMs, then stops if isGuest(true) reports a guest, and only then dispatches
     * by view id. Ids not listed do nothing.
     */
    public void mainClick(View v) {
        if (!RateLimiter.isIntervalPassed(clickIntervalMs)) {
            return;
        }


        boolean isLoginInvalid = AppContext.getInstance().isGuest(true);
        if (isLoginInvalid) {
            return;
        }

        int i = v.getId();
        if (i == R.id.btn_start) {
            showStartDialog();
        } else if (i == R.id.home_search_iv) {
            SearchActivity.startSearchActivity(context);
        } else if (i == R.id.home_message_iv || i == R.id.red_point_tv) {
            ChatActivity.start(context);
        } else if (i == R.id.no_mall) {
            ToastUtils.showToast("敬请期待");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * A press more than 2000 ms after the recorded one only shows the toast and records the time;
     * a second press within the window exits. Example: presses at 10000 and 11500 ms differ by
     * 1500, so the activity exits. Presses at 10000 and 12500 differ by 2500, so the toast shows
     * again.
     */
    @Override
    public void onBackPressed() {
        long timeMillis = System.currentTimeMillis();
        if (timeMillis - lastBackPressTime > 2000) {
            lastBackPressTime = timeMillis;
            ToastUtils.showResToast(R.string.main_click_next_exit);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Cancels each request tag this screen can start and releases the helpers before
     * super.onDestroy. This keeps callbacks from reaching a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (tabButtonGroup != null) {
            tabButtonGroup.release();
        }
        EventBus.getDefault().unregister(this);
        GoodsApi.cancel("getLiveSdk");
        Analytics.cancel("getConfig");
        Analytics.cancel("requestBonus");
        Analytics.cancel("getBonus");
        Analytics.cancel("setDistribut");
        if (liveRoomHelper != null) {
            liveRoomHelper.release();
        }
        LocationHelper.getInstance().stopLocation();
        if (permissionHelper != null) {
            permissionHelper.release();
        }
        // Also undoes the opened flag set in initData and empties the live and video caches.
        AppContext.getInstance().setSavedString((String) null);
        AppContext.getInstance().setMainActivityOpened(false);
        LiveBeanCache.getInstance().clearCache();
        VideoCache.getInstance().clearAll();
        super.onDestroy();
    }


    /**
     * A Sort event switches the screen into its logged-in state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceedEvent(Sort event) {
        updateLoginState(true);
    }

    /**
     * Moves both the pager and the tab group back to page 0 so they agree, then applies the
     * logged-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInvalidEvent(Range event) {
        viewPager.setCurrentItem(0);
        tabButtonGroup.setCurPosition(0);
        updateLoginState(false);
    }

    /**
     * The icons depend on whether the event's tab is 0 and whether the home sub-page is 0.
     * Example: tab 0, sub-page 2, checked gives main_tab_home2 with black and gray1. Unchecked, it
     * gives main_tab_home1 with black for both colors. Any tab other than 0 uses main_tab_home2
     * with black and gray1. Afterwards a Level event is posted when the static currentTabIndex,
     * not the event, is 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainHomeTabButtonEvent(ChangeTabEvent event) {
        // pick the home tab icons and text colors for the current page
        if (event.getTabIndex() == 0 && event.getHomePage() == 0) {
            updateHomeTab(event.isChecked(),
                    R.array.main_tab_home,
                    getResources().getColor(R.color.white),
                    getResources().getColor(R.color.gray1));
        } else if (event.getTabIndex() == 0 && event.getHomePage() != 0) {
            updateHomeTab(event.isChecked(),
                    event.isChecked() ? R.array.main_tab_home2 : R.array.main_tab_home1,
                    getResources().getColor(R.color.black),
                    getResources().getColor(event.isChecked() ? R.color.gray1 : R.color.black)
            );
        } else if (event.getTabIndex() != 0 && event.getHomePage() == 0) {
            updateHomeTab(event.isChecked(),
                    R.array.main_tab_home2,
                    getResources().getColor(R.color.black),
                    getResources().getColor(R.color.gray1));
        } else if (event.getTabIndex() != 0 && event.getHomePage() != 0) {
            updateHomeTab(event.isChecked(),
                    R.array.main_tab_home2,
                    getResources().getColor(R.color.black),
                    getResources().getColor(R.color.gray1));
        }
        if (currentTabIndex == 3) {
            EventBus.getDefault().post(new Level());
        }
    }


    /**
     * Sticky, so registration also delivers the last posted count. A null or empty count leaves
     * the badge alone, while "0" is passed on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadEvent event) {
        String count = event.getUnReadCount();
        if (!TextUtils.isEmpty(count)) {
            ImConnectionHelper.getInstance().showUnReadCount(count, redPointTextView);
        }
    }

    /**
     * A Mode event shows a fixed network tip dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLOauthEvent(Mode event) {
        DialogUtils.showTip(this, "未检测到数据网络,请先打开移动数据流量，一键登录验证必须得有数据流量支撑！");
    }


    /**
     * Example: true sets 500 ms, hides the banner, posts the current unread count, connects IM and
     * requests the bonus. False sets 2000 ms, shows the banner, posts "0" and makes no network
     * calls.
     */
    public final void updateLoginState(boolean loginState) {
        clickIntervalMs = loginState ? 500 : 2000;
        noLoginTextView.setVisibility(loginState ? View.GONE : View.VISIBLE);
        EventBus.getDefault().postSticky(new ImUnReadEvent(loginState ? ImConnectionHelper.getInstance().getUnReadCount() : "0"));
        if (loginState) {
            connectIm();
            requestBonus();
        }
    }

    /**
     * The daily sign-in dialog, when it is on and the user has not signed in today.
     */
    public final void requestBonus() {
        // Needs code 0 and both bonus_switch equal to 1 and bonus_day equal to 0. A missing
        // bonus_switch reads as 0, so no dialog appears.
        Analytics.requestBonus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (obj.getIntValue("bonus_switch") == 1 && obj.getIntValue("bonus_day") == 0) {
                        BonusDialogFragment fragment = new BonusDialogFragment();
                        fragment.setBonus(obj);
                        fragment.show(getSupportFragmentManager(), "BonusDialogFragment");
                    }
                }
            }
        });
    }

    /**
     * Same as passing false for showInvite.
     */
    public static void startMainActivity(Context context) {
        startMainActivity(context, false);
    }

    public static void startMainActivity(Context context, boolean showInvite) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("showInvite", showInvite);
        context.startActivity(intent);
    }


    /**
     * Creates the room helper on first use and reuses it for later rooms.
     */
    public void watchLive(LiveBean bean, String token, int position) {
        if (liveRoomHelper == null) {
            liveRoomHelper = new LiveRoomHelper(context);
        }
        Logger.log("watchLive --->CommonAppConfig.LIVE_ROOM_SCROLL = false");
        liveRoomHelper.enterRoom(bean);
    }

    /**
     * Runs only on the first resume: it requests location, then handles a pending IM refresh. The
     * flag is cleared before refreshing, so the refresh is not repeated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            requestLocationPermission();
            if (ImManager.getInstance().needRefresh()) {
                ImManager.getInstance().setNeedRefresh(false);
                ImManager.getInstance().refresh();
                ImManager.getInstance().setCount(0);
            }
        }
    }


    /**
     * Applies the icon array and both colors before setChecked, so the checked state is drawn with
     * the new values. scroll is the checked state.
     */
    public final void updateHomeTab(boolean scroll, int iconArrayId, int colorChecked, int colorUnChecked) {
        homeTabButton.setIconArrayId(iconArrayId);
        homeTabButton.setTextColorChecked(colorChecked);
        homeTabButton.setTextColorUnChecked(colorUnChecked);
        homeTabButton.setChecked(scroll);
    }
}
