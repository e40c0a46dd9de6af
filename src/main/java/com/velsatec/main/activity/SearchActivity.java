/*
 * Search screen that debounces typing in one text field and sends the query to three paged result
 * tabs. Each text change cancels requests tagged "search" and any queued search message, then
 * schedules a new one after SEARCH_DELAY. When that message fires, SearchHandler calls
 * performSearch, which posts a SearchBean with the trimmed keyword on the default EventBus.
 * Pressing the keyboard's search action runs performSearch at once, and clearing the field posts a
 * SearchBean with a null keyword. Tab titles, an indicator strip and the ViewPager are linked so
 * swipes and title taps stay in step, and tapping a user result hides the keyboard and opens that
 * user's home page.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.SearchAllAdapter;
import com.velsatec.main.bean.SearchBean;

import app.core.common.interfaces.OnItemClickListener;
import app.util.DisplayUtils;
import app.util.GoodsDialogUtil;
import app.util.ToastUtils;
import app.core.main.http.Analytics;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SearchActivity extends AbsActivity implements OnItemClickListener<SearchUserBean> {

    public EditText searchEdit;
    public MagicIndicator tabIndicator;
    public ViewPager searchViewPager;
    public SearchAllAdapter searchAdapter;
    public InputMethodManager inputMethodManager;
    /**
     * Created last in initData, so the text watcher and performSearch check it for null; onDestroy
     * clears it.
     */
    public SearchHandler searchHandler;
    /**
     * Most recent query sent out; null after the field is cleared.
     */
    public String keyword;
    /**
     * Milliseconds of pause in typing before an automatic search.
     */
    private static final int SEARCH_DELAY = 500;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public void initData() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        searchEdit = (EditText) findViewById(R.id.edit);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false lets other actions keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Removing all queued messages restarts the delay. Typing "a" and then "b" 200 ms
                // later drops the first message, so one search for "ab" runs 500 ms after the
                // second key.
                Analytics.cancel("search");
                if (searchHandler != null) {
                    searchHandler.removeCallbacksAndMessages(null);
                }
                if (!TextUtils.isEmpty(charSequence)) {
                    if (searchHandler != null) {
                        searchHandler.sendEmptyMessageDelayed(0, SEARCH_DELAY);
                    }
                } else {
                    // An empty field skips the delay and posts a null keyword at once.
                    keyword = null;
                    EventBus.getDefault().post(new SearchBean(keyword));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tabIndicator = findViewById(R.id.indicator);
        searchViewPager = findViewById(R.id.viewPager);
        // With three pages, a limit of two keeps every page's fragment alive whichever tab is
        // shown.
        searchViewPager.setOffscreenPageLimit(2);
        final String[] titles = {"直播", "用户", "视频"};
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the three titles evenly across the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(SearchActivity.this.context, R.color.gray1));
                titleView.setSelectedColor(ContextCompat.getColor(SearchActivity.this.context, R.color.black));
                titleView.setText(titles[index]);
                titleView.setTextSize(18);
                TextPaint tp = titleView.getPaint();
                tp.setFakeBoldText(true);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (searchViewPager != null) {
                            searchViewPager.setCurrentItem(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the line to each title's text width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(DisplayUtils.dpToPx(2));
                indicator.setRoundRadius(DisplayUtils.dpToPx(2));
                indicator.setColors(ContextCompat.getColor(SearchActivity.this.context, R.color.colorEAA42C));
                return indicator;
            }
        });
        tabIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow page swipes, while the title click listener moves the
        // pager in the other direction.
        ViewPagerHelper.bind(tabIndicator, searchViewPager);
        searchAdapter = new SearchAllAdapter(getSupportFragmentManager());
        searchViewPager.setAdapter(searchAdapter);
        searchHandler = new SearchHandler(this);
    }

    /**
     * Shared by the keyboard action and the debounce timer. Trimmed empty text shows a toast and
     * sends nothing. Otherwise pending requests and queued messages are cleared first, so a queued
     * automatic search cannot repeat this one.
     */
    public final void performSearch() {
        String key = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showResToast(R.string.content_empty);
            return;
        }
        Analytics.cancel("search");
        if (searchHandler != null) {
            searchHandler.removeCallbacksAndMessages(null);
        }
        keyword = key;
        EventBus.getDefault().post(new SearchBean(keyword));
    }

    /**
     * Static, so it holds no implicit reference to the outer activity. Every message, whatever its
     * what value, triggers performSearch on the attached activity.
     */
    public static class SearchHandler extends Handler {

        public SearchActivity activity;

        public SearchHandler(SearchActivity activity) {
            this.activity = new WeakReference<SearchActivity>(activity).get();
        }

        /**
         * After detach, messages that are still delivered do nothing because handleMessage checks
         * for null.
         */
        public void detach() {
            activity = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity != null) {
                activity.performSearch();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Queued messages are removed and the handler is detached before super.onDestroy, so no
        // delayed search reaches the finishing activity.
        if (searchHandler != null) {
            searchHandler.removeCallbacksAndMessages(null);
            searchHandler.detach();
        }
        searchHandler = null;
        super.onDestroy();
    }

    public static void startSearchActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onItemClick(SearchUserBean bean, int position) {
        // The keyboard is hidden and the user page opened only when both the input manager and the
        // field exist.
        if (inputMethodManager != null && searchEdit != null) {
            inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            GoodsDialogUtil.forwardUserHome(context, bean.getId());
        }
    }
}
