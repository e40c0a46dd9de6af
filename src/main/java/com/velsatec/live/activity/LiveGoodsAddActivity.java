/*
 * Shows a list of goods that can be added, with a second list for keyword searches laid over it.
 * Both CommonRefreshView lists page through CoinApi.searchGoods and parse the results with
 * parseGoods. The default list passes an empty keyword, and the search list passes mKeyword.
 * Typing in mEdit is debounced through GoodsHandler, whose delayed message calls doSearch;
 * doSearch stores the trimmed keyword, shows the search list and refreshes it, and clearing the
 * text hides the search list again. onDestroy drops pending messages, detaches the handler from
 * the activity and cancels requests by tag.
 */
package com.velsatec.live.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveGoodsAddAdapter;

import app.http.CoinApi;
import app.http.HttpCallback;
import app.util.JsonUtil;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.live.http.GoodsApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveGoodsAddActivity extends AbsActivity {

    public EditText mEdit;
    public CommonRefreshView mRefreshView;
    public CommonRefreshView mSearchRefreshView;
    public LiveGoodsAddAdapter mAdapter;
    public LiveGoodsAddAdapter mSearchAdapter;
    /**
     * Keyword read by the search list's loadData. It is set only by doSearch and reset to null
     * when the field is emptied.
     */
    public String mKeyword;
    public GoodsHandler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_goods_add;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.goods_tip_21));
        mEdit = findViewById(R.id.edit);
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The Search key on the soft keyboard runs the search at once, and returning true
                // consumes the action. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        mEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit cancels any pending delayed search, so only the last edit within 500
                // ms triggers one. For example, typing "a" and then "b" 200 ms later drops the
                // first message and searches "ab" 500 ms after the "b".
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                }
                // Whitespace-only text still schedules a search, but doSearch trims it to empty
                // and shows the empty-content toast instead.
                if (!TextUtils.isEmpty(charSequence)) {
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 500);
                    }
                } else {
                    // Emptying the field resets the search state and hides the search list, so the
                    // default list underneath shows again.
                    mKeyword = null;
                    if (mSearchAdapter != null) {
                        mSearchAdapter.clearItems();
                    }
                    if (mSearchRefreshView.getVisibility() == View.VISIBLE) {
                        mSearchRefreshView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_shop_add);
        mRefreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The default list always queries with an empty keyword, so it does not follow
                // what the user types.
                CoinApi.searchGoods(p, "", callback);
            }

            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                // The adapter is created on the first request and reused for every later refresh
                // and page; the search list does the same with mSearchAdapter.
                if (mAdapter == null) {
                    mAdapter = new LiveGoodsAddAdapter(context);
                }
                return mAdapter;
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                return parseGoods(info);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int listCount) {

            }
            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int listCount) {

            }
        });
        mSearchRefreshView = (CommonRefreshView) findViewById(R.id.refreshView_search);
        mSearchRefreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mSearchRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                // mKeyword is read at request time, so each refresh or next page uses whatever
                // doSearch stored last.
                CoinApi.searchGoods(p, mKeyword, callback);
            }

            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                if (mSearchAdapter == null) {
                    mSearchAdapter = new LiveGoodsAddAdapter(context);
                }
                return mSearchAdapter;
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                return parseGoods(info);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int listCount) {

            }
        });
        // The handler is created after the listeners are attached, and the text watcher
        // null-checks it, so an edit before this point schedules nothing.
        mHandler = new GoodsHandler(this);
        // Only the default list loads on start; the search list waits for doSearch.
        mRefreshView.refresh();
    }

    /**
     * Returns an empty list for null or empty input. Otherwise Arrays.toString wraps the elements
     * in brackets joined by ", ", so each element must be one JSON object string; for example,
     * {"id":1} and {"id":2} become [{"id":1}, {"id":2}] for JsonUtil to parse.
     */
    public final List<GoodsBean> parseGoods(String[] info) {
        if(info != null && info.length > 0){
            return JsonUtil.parseArray(Arrays.toString(info), GoodsBean.class);
        }
        return new ArrayList<>(1);
    }

    public final void doSearch() {
        String s = mEdit.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showResToast(R.string.content_empty);
            return;
        }
        // Clears any pending debounced search, so a manual search is not followed by a second,
        // delayed one.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mKeyword = s;
        // The search list is made visible over the default list before it reloads with the new
        // keyword.
        if (mSearchRefreshView.getVisibility() != View.VISIBLE) {
            mSearchRefreshView.setVisibility(View.VISIBLE);
        }
        mSearchRefreshView.refresh();
    }

    /**
     * Handler used for debouncing. Each message, whatever its what value, runs doSearch on the
     * activity it was given, until release clears that reference.
     */
    public static class GoodsHandler extends Handler {

        public LiveGoodsAddActivity activity;

        public GoodsHandler(LiveGoodsAddActivity activity) {
            this.activity = (LiveGoodsAddActivity) new WeakReference<>(activity).get();
        }

        public void release(){
            activity = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity != null) {
                activity.doSearch();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Pending searches are removed before the handler is released, so no delayed doSearch runs
        // after this point. The two cancel calls stop requests by their tags.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.release();
        }
        mHandler = null;
        CoinApi.cancel("Shop.GetGoodsList");
        GoodsApi.cancel("Shop.SetSale");
        super.onDestroy();
    }
}
