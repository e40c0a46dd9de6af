/*
 * Drives the main screen and the screens it leads to with Robolectric: launcher start, the tabs
 * and header buttons, the daily bonus dialog, the home, live and me tabs, rankings, a live
 * category and search. login() runs before every test and stores the session from a phone login.
 * Most tests then call openMain(), which loads the config before building MainActivity.
 * closeMain() destroys that activity and drops sticky EventBus events so they do not reach the
 * next test. Asynchronous results are awaited with waitFor polls, and started intents are read
 * back through nextStarted or nextStartedName.
 */
package com.velsatec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.main.activity.GoldMasterActivity;
import com.velsatec.main.activity.LiveClassActivity;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.main.activity.SearchActivity;
import com.velsatec.main.adapter.MainMeSubAdapter;
import com.velsatec.main.dialog.BonusDialogFragment;
import com.velsatec.main.dialog.MainStartDialogFragment;
import com.velsatec.main.fragment.GoldMasterFragment;
import com.velsatec.main.fragment.GoldMasterPageFragment;
import com.velsatec.main.fragment.HomeFragment;
import com.velsatec.main.fragment.LiveFragment;
import com.velsatec.main.fragment.MeFragment;
import com.velsatec.main.fragment.SearchLiveFragment;
import com.velsatec.main.fragment.SearchUserFragment;
import com.velsatec.main.fragment.SearchVideoFragment;
import com.velsatec.videox.StartTestBase;
import com.velsatec.videox.activity.LauncherActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.common.AppContext;
import app.core.im.event.ImUnReadEvent;
import app.core.live.http.GoodsApi;
import app.core.main.http.Analytics;
import app.http.CoinApi;
import app.util.DisplayUtils;
import app.util.RateLimiter;
import app.util.ToastUtils;

public class MainScreenTest extends StartTestBase {
    /**
     * Set only by openMain, so it stays null in tests that build other activities; closeMain
     * checks for that null.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void login() throws Exception {
        // info[0] of the login answer is parsed as one JSON object holding the id and token that
        // later calls in the test rely on.
        Result r = new Result();
        Analytics.loginWithPhone("13800000001", "abc123", r);
        JSONObject obj = JSON.parseObject(r.await().info[0]);
        AppContext.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
        // Cleared before every test so toast timing left by the previous test does not carry over.
        ToastUtils.lastToastTime = 0;
        // Grants these permissions up front so code paths that check them find them already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    @After
    public void closeMain() {
        if (main != null) main.destroy();
        // Sticky events such as the unread count posted in the start test would otherwise still be
        // held for activities built in later tests.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * As the launcher does: the config first (the live tab reads it once, when it is built), then MainActivity.
     */
    private MainActivity openMain() throws InterruptedException {
        // The empty callback only starts the fetch; readiness is detected by polling getConfig
        // until it returns non-null.
        AppContext.getInstance().getConfig(config -> { });
        waitFor(() -> AppContext.getInstance().getConfig() != null);
        // setup() takes the activity through create, start and resume; the controller is kept so
        // tests can pause and resume it and closeMain can destroy it.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError(type.getName());
    }

    /**
     * Casts the found view to TextView; an id that is absent from root makes findViewById return
     * null and the call throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startOpensMainWithItsTabsAndButtons() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity a = openMain();
        assertEquals(4, a.mainAdapter.getCount());
        // The bonus dialog appears some time after the main screen is built, so its tag is polled
        // before the test goes on.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("BonusDialogFragment") != null);

        a.findViewById(R.id.tabButton_me).performClick();
        // The me tab is the last of the four pages, so its index is 3.
        assertEquals(3, a.viewPager.getCurrentItem());
        a.findViewById(R.id.btn_start).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("MainStartDialogFragment") instanceof MainStartDialogFragment);
        MainStartDialogFragment start = (MainStartDialogFragment) a.getSupportFragmentManager().findFragmentByTag("MainStartDialogFragment");
        // RateLimiter.lastTime is zeroed before each click in this test so the clicks do not
        // rate-limit one another.
        RateLimiter.lastTime = 0;
        start.mRootView.findViewById(R.id.btn_video).performClick();
        assertEquals("com.velsatec.video.activity.VideoRecordActivity", nextStartedName());
        RateLimiter.lastTime = 0;
        a.mainClick(a.findViewById(R.id.no_mall));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        RateLimiter.lastTime = 0;
        a.mainClick(a.findViewById(R.id.home_search_iv));
        assertEquals(SearchActivity.class.getName(), nextStartedName());
        RateLimiter.lastTime = 0;
        a.mainClick(a.findViewById(R.id.home_message_iv));
        assertEquals("com.velsatec.im.activity.ChatActivity", nextStartedName());

        // Posted sticky, so the count is still delivered if the subscriber registers after the
        // post; the red point must then show exactly the posted string.
        EventBus.getDefault().postSticky(new ImUnReadEvent("5"));
        waitFor(() -> "5".equals(text(a.getWindow().getDecorView(), R.id.red_point)));

        // The first back press only shows the exit hint toast and keeps the activity; the second
        // one finishes it.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.main_click_next_exit), ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * True when any dialog Robolectric recorded as shown is still showing and has a TextView with
     * exactly this text somewhere under its decor view.
     */
    private static boolean shown(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && has(d.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    /**
     * Depth-first walk of the view tree that compares whole texts only, so a TextView that merely
     * contains text does not match.
     */
    private static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void maintenanceTipAndUpdateFromTheConfig() throws Exception {
        server.home.config.put("maintain_switch", 1);
        server.home.config.put("maintain_tips", "今晚维护");
        server.home.config.put("apk_ver", "99");
        MainActivity a = openMain();
        waitFor(() -> shown("今晚维护") && shown(a.getString(R.string.version_update)));
    }

    @Test
    public void dailyBonusSignsInOnce() throws Exception {
        MainActivity a = openMain();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("BonusDialogFragment") != null);
        BonusDialogFragment bonus = (BonusDialogFragment) a.getSupportFragmentManager().findFragmentByTag("BonusDialogFragment");
        // mRootView is only set once the dialog's view has been created, so both the root and the
        // sign button are polled.
        waitFor(() -> bonus.mRootView != null && bonus.mRootView.findViewById(R.id.btn_sign) != null);
        assertEquals(DisplayUtils.dpToPx(320), bonus.getDialog().getWindow().getAttributes().width);
        RateLimiter.lastTime = 0;
        bonus.mRootView.findViewById(R.id.btn_sign).performClick();
        // String.valueOf keeps the check from failing on a null toast while waiting; only the
        // success prefix of the text is compared.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("签到成功"));
        Result again = new Result();
        Analytics.getBonus(again);
        assertEquals(1001, again.await().code);
    }

    @Test
    public void homeTabFollowedAndNearbyLives() throws Exception {
        MainActivity a = openMain();
        HomeFragment home = fragment(a, HomeFragment.class);
        // Page 1 of the home pager is the followed list and page 2 is the nearby list.
        home.homeView.viewPager.setCurrentItem(1);
        waitFor(() -> home.homeView.followPage != null && home.homeView.followPage.adapter != null);
        // The followed list is empty at first; following user 10002 through CoinApi must then make
        // the page show that one anchor without the test calling any refresh.
        assertEquals(0, home.homeView.followPage.adapter.getItemCount());
        CoinApi.attention("10002", null);
        waitFor(() -> home.homeView.followPage.adapter.getItemCount() == 1);
        assertEquals("主播小美", home.homeView.followPage.adapter.getItems().get(0).getUserNiceName());

        home.homeView.viewPager.setCurrentItem(2);
        // The nearby page must hold three lives, and the first distance must end with km.
        waitFor(() -> home.homeView.nearPage != null && home.homeView.nearPage.adapter != null
                && home.homeView.nearPage.adapter.getItemCount() == 3);
        assertTrue(home.homeView.nearPage.adapter.getItems().get(0).getDistance().endsWith("km"));
    }

    @Test
    public void homeTabRecommendedVideosPage() throws Exception {
        MainActivity a = openMain();
        HomeFragment home = fragment(a, HomeFragment.class);
        waitFor(() -> home.homeView.videoPage != null && home.homeView.videoPage.adapter.getItemCount() == 20);
        home.homeView.videoPage.loadNextPage();
        waitFor(() -> home.homeView.videoPage.adapter.getItemCount() == 25);
        home.homeView.videoPage.loadNextPage();
        waitFor(() -> home.homeView.videoPage.page == 2);
    }

    @Test
    public void loggedOutFollowPageAsksToLogIn() throws Exception {
        MainActivity a = openMain();
        HomeFragment home = fragment(a, HomeFragment.class);
        home.homeView.viewPager.setCurrentItem(1);
        waitFor(() -> home.homeView.followPage != null);
        // Login is cleared only after the follow page exists, and updateEmptyState is called
        // directly so the page re-checks the login state.
        AppContext.getInstance().clearLoginInfo();
        home.homeView.followPage.updateEmptyState();
        assertTrue(home.homeView.followPage.refreshView.findViewById(R.id.no_login).isShown());
    }

    @Test
    public void liveTabListsHotLivesWithBannerAndCategories() throws Exception {
        MainActivity a = openMain();
        LiveFragment live = fragment(a, LiveFragment.class);
        int lives = server.live.liveRooms().size();
        waitFor(() -> live.liveView.liveAdapter.getItems().size() == lives);
        // getItemCount is one more than the number of items, which the test expects as an extra
        // row beside the lives.
        assertEquals(lives + 1, live.liveView.liveAdapter.getItemCount());
        waitFor(() -> live.liveView.bannersLoaded);
        // The banner's first child is taken as the page container; clicking its first page must
        // open GoldMasterActivity with extra p set to 0.
        android.view.ViewGroup pager = (android.view.ViewGroup) live.liveView.banner.getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        RateLimiter.lastTime = 0;
        pager.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(GoldMasterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("p", -1));

        RateLimiter.lastTime = 0;
        // Clicking the first category row must open LiveClassActivity with classID 1.
        live.liveView.classRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        intent = nextStarted();
        assertEquals(LiveClassActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("classID", 0));

        live.liveView.onItemClick(live.liveView.liveAdapter.getItems().get(0), 0);
        assertEquals("com.velsatec.live.activity.LiveAudienceActivity", nextStartedName());
    }

    @Test
    public void meTabShowsTheUserAndOpensItsEntries() throws Exception {
        MainActivity a = openMain();
        MeFragment me = fragment(a, MeFragment.class);
        waitFor(() -> "小明".equals(me.meView.nameView.getText().toString()));
        // Pausing before the profile edit and resuming after it checks that the shown name is
        // reloaded on resume.
        main.pause();
        Result edit = new Result();
        Analytics.updateFields("{\"user_nicename\":\"小明明\"}", edit);
        assertEquals(0, edit.await().code);
        main.resume();
        waitFor(() -> "小明明".equals(me.meView.nameView.getText().toString()));
        // After a rebind the first row's sub-list must still have exactly one item decoration, so
        // rebinding must not add a second one.
        assertEquals(2, me.meView.recyclerView.getAdapter().getItemCount());
        me.meView.subAdapter.notifyDataSetChanged();
        // Advances the main looper by 100 ms so the rebind finishes before the view holder is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, ((MainMeSubAdapter.MeViewHolder) me.meView.recyclerView.findViewHolderForAdapterPosition(0)).subRecyclerView.getItemDecorationCount());
        CoinApi.attention("10002", null);
        waitFor(() -> "1".equals(me.meView.followsView.getText().toString()));
        RateLimiter.lastTime = 0;
        // A list item with id 19 opens the user's video list, while id 2 only shows the
        // under-development toast.
        me.meView.onItemClick(new com.velsatec.common.bean.UserItemBean.ListBean() {{ id = "19"; }}, 0);
        assertEquals("com.velsatec.main.activity.MyVideoActivity", nextStartedName());
        RateLimiter.lastTime = 0;
        me.meView.onItemClick(new com.velsatec.common.bean.UserItemBean.ListBean() {{ id = "2"; }}, 0);
        assertEquals(a.getString(R.string.developing), ShadowToast.getTextOfLatestToast());
        RateLimiter.lastTime = 0;
        me.meView.onClick(me.meView.contentView.findViewById(R.id.setting_iv));
        assertEquals("com.velsatec.videox.activity.SettingActivity", nextStartedName());
    }

    /**
     * Tells fragments of one class apart by their int position argument; a fragment of that class
     * with no arguments makes getArguments return null, and the call throws.
     */
    private static <T> T fragment(FragmentActivity a, Class<T> type, int position) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getArguments().getInt("position") == position) return type.cast(f);
        }
        throw new AssertionError(type + " " + position);
    }

    /**
     * Searches only the child fragments of f and matches the type string argument; the result is
     * cast without a check.
     */
    private static GoldMasterPageFragment page(GoldMasterFragment f, String type) {
        for (Fragment p : f.getChildFragmentManager().getFragments()) {
            if (type.equals(p.getArguments().getString("type"))) return (GoldMasterPageFragment) p;
        }
        throw new AssertionError(type);
    }

    @Test
    public void rankingsByPeriod() throws Exception {
        Result gift = new Result();
        GoodsApi.sendLiveGift("10002", "10002_1", "1", "5", gift, false);
        assertEquals(0, gift.await().code);
        GoldMasterActivity a = Robolectric.buildActivity(GoldMasterActivity.class).setup().get();
        GoldMasterFragment anchors = fragment(a, GoldMasterFragment.class, 0);
        GoldMasterPageFragment day = page(anchors, "day"), week = page(anchors, "week");
        waitFor(() -> day.listAdapter != null && !day.listAdapter.topThreeList.isEmpty() && week.listAdapter != null
                && week.listAdapter.topThreeList.size() == 2);
        assertEquals(1, day.listAdapter.topThreeList.size());
        assertEquals("主播小美", day.listAdapter.topThreeList.get(0).getUser_nicename());
        assertEquals(505, day.listAdapter.topThreeList.get(0).getTotalcoin());

        a.viewPager.setCurrentItem(1);
        // Moving to page 1 makes the pager attach a second top-level fragment, which is then found
        // by its position 1.
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        GoldMasterPageFragment spent = page(fragment(a, GoldMasterFragment.class, 1), "day");
        waitFor(() -> spent.listAdapter != null && !spent.listAdapter.topThreeList.isEmpty());
        assertEquals("小红", spent.listAdapter.topThreeList.get(0).getUser_nicename());
    }

    @Test
    public void liveCategoryListsItsLives() throws Exception {
        LiveClassActivity a = Robolectric.buildActivity(LiveClassActivity.class,
                new Intent().putExtra("classID", 1).putExtra("className", "颜值")).setup().get();
        waitFor(() -> a.adapter != null && a.adapter.getItemCount() == 2);
        a.onItemClick(a.adapter.getItems().get(0), 0);
        // Clicking a live in the category shows a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Assumes the view's first child is a refresh layout whose last child is the RecyclerView; any
     * other layout breaks the casts.
     */
    private static RecyclerView list(CommonRefreshView view) {
        ViewGroup refresh = (ViewGroup) view.getChildAt(0);
        return (RecyclerView) refresh.getChildAt(refresh.getChildCount() - 1);
    }

    /**
     * Builds a new SearchActivity each time, types the key and fires the search IME action the way
     * the keyboard's search key does; results arrive later.
     */
    private SearchActivity search(String key) {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        s.searchEdit.setText(key);
        s.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return s;
    }

    @Test
    public void searchFindsLivesAndUsersToFollowAndOpen() throws Exception {
        // Opens the main screen first, which also loads the config.
        openMain();
        SearchActivity s = search("主播");
        SearchLiveFragment lives = fragment(s, SearchLiveFragment.class);
        SearchUserFragment users = fragment(s, SearchUserFragment.class);
        waitFor(() -> lives.searchAdapter != null && lives.searchAdapter.getItemCount() == server.live.liveRooms().size()
                && users.adapter != null && users.adapter.getItemCount() > 0);
        // Every user returned must have the keyword in their name.
        for (SearchUserBean u : users.adapter.getItems()) assertTrue(u.getUserNiceName().contains("主播"));

        View row = list(users.refreshView).findViewHolderForAdapterPosition(0).itemView;
        RateLimiter.lastTime = 0;
        row.findViewById(R.id.btn_follow).performClick();
        // The same row view is kept, so the follow label is read again after the server answers;
        // the server's following list for 10001 must then include that user.
        waitFor(() -> "已关注".equals(text(row, R.id.btn_follow)));
        assertTrue(server.home.following("10001").contains(users.adapter.getItems().get(0).getId()));
        RateLimiter.lastTime = 0;
        row.performClick();
        assertEquals("com.velsatec.main.activity.UserHomeActivity", nextStartedName());

        RateLimiter.lastTime = 0;
        list(lives.refreshView).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("com.velsatec.live.activity.LiveAudienceActivity", nextStartedName());
    }

    @Test
    public void searchVideosPagesToTheEndAndOpensOne() throws Exception {
        SearchActivity s = search("短视频");
        SearchVideoFragment videos = fragment(s, SearchVideoFragment.class);
        waitFor(() -> videos.adapter.getItemCount() == 20);
        // Scrolling far down loads the next page; the second scroll asks for more, but the page
        // count stays at 2.
        list(videos.refreshView).scrollBy(0, 100000);
        waitFor(() -> videos.adapter.getItemCount() == 25);
        list(videos.refreshView).scrollBy(0, 100000);
        waitFor(() -> videos.refreshView.getPageCount() == 2);
        // The sleep and idle give any late page load time to land before the check that the count
        // is still 25.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(25, videos.adapter.getItemCount());
        videos.onItemClick(videos.adapter.getItems().get(0), 0);
        assertEquals("com.velsatec.video.activity.VideoPlayActivity", nextStartedName());
    }

    @Test
    public void emptyKeywordClearsAndIsRefused() throws Exception {
        SearchActivity s = search("主播");
        SearchUserFragment users = fragment(s, SearchUserFragment.class);
        waitFor(() -> users.adapter != null && users.adapter.getItemCount() > 0);
        // Clearing the text empties the user results at once; searching with empty text only shows
        // the content-empty toast.
        s.searchEdit.setText("");
        assertEquals(0, users.adapter.getItemCount());
        s.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(s.getString(R.string.content_empty), ShadowToast.getTextOfLatestToast());
    }
}
