/*
 * Lets the user pick one goods item to link to a video, using two CommonRefreshView lists: the
 * full goods list and a search list. Both lists load through CoinApi.searchGoods with the shared
 * keyword field. Typing is debounced through GoodsAddHandler: each change drops any pending
 * message and, for non-empty text, posts one that fires 500 ms later and calls doSearch. doSearch
 * sets keyword, shows the search list and refreshes it; clearing the text hides the search list
 * again. A tap in either list stores selectedGoods, which both adapters re-apply after every load,
 * and pressing back returns it in the result intent.
 */
package com.velsatec.video.activity;

import android.content.Intent;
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
import com.velsatec.video.R;
import com.velsatec.video.adapter.VideoGoodsAddAdapter;

import app.http.CoinApi;
import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.ToastUtils;
import app.util.ResourceUtils;
import app.util.JsonUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 为视频选择关联的商品
 */

public class VideoGoodsAddActivity extends AbsActivity implements OnItemClickListener<GoodsBean> {

    public CommonRefreshView goodsRefreshView;
    public CommonRefreshView searchRefreshView;
    public VideoGoodsAddAdapter goodsAdapter;
    public VideoGoodsAddAdapter searchAdapter;
    public EditText keywordEdit;
    public GoodsAddHandler handler;
    /**
     * Starts from the caller's "goods" extra, is replaced by every tap in either list, and is
     * returned on back press.
     */
    public GoodsBean selectedGoods;
    /**
     * Both data helpers read this field on every load. It starts empty, so the first goods-list
     * load sends the empty string; doSearch sets it, and clearing the text sets it to null.
     */
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_goods_add;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.goods_tip_31));
        Intent intent = getIntent();
        selectedGoods = intent.getParcelableExtra("goods");
        keywordEdit = findViewById(R.id.edit);
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key searches at once, without waiting for the debounce,
                // and consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dropping pending messages on every change means only the last keystroke's
                // message survives: typing "abc" quickly fires one search, 500 ms after the "c".
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (!TextUtils.isEmpty(s)) {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(0, 500);
                    }
                } else {
                    // Clearing the text tears down the search state and shows the goods list
                    // again. Selection is restored there because selectedGoods may have changed
                    // while the search list was showing.
                    keyword = null;
                    if (searchAdapter != null) {
                        searchAdapter.clearItems();
                    }
                    if (searchRefreshView.getVisibility() == View.VISIBLE) {
                        searchRefreshView.setVisibility(View.INVISIBLE);
                        goodsAdapter.restoreSelection(selectedGoods);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        goodsRefreshView = findViewById(R.id.refreshView);
        goodsRefreshView.setEmptyLayoutId(R.layout.view_no_data_shop_add);
        goodsRefreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The goods list re-applies the stored selection after both a refresh and a load-more, so
        // the chosen item stays marked across pages.
        goodsRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                CoinApi.searchGoods(p, keyword, callback);
            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int page) {
                goodsAdapter.restoreSelection(selectedGoods);
            }

            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                // The adapter is created once, on first request, and then reused.
                if (goodsAdapter == null) {
                    goodsAdapter = new VideoGoodsAddAdapter(context);
                    goodsAdapter.setmOnItemClickListener(VideoGoodsAddActivity.this);
                }
                return goodsAdapter;
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                return parseGoods(info);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int page) {
                goodsAdapter.restoreSelection(selectedGoods);
            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        searchRefreshView = findViewById(R.id.refreshView_search);
        searchRefreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The search list mirrors the goods list but has its own adapter, which the text watcher
        // clears when the text is emptied.
        searchRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                CoinApi.searchGoods(p, keyword, callback);
            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int page) {
                searchAdapter.restoreSelection(selectedGoods);
            }

            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                if (searchAdapter == null) {
                    searchAdapter = new VideoGoodsAddAdapter(context);
                    searchAdapter.setmOnItemClickListener(VideoGoodsAddActivity.this);
                }
                return searchAdapter;
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                return parseGoods(info);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int page) {
                searchAdapter.restoreSelection(selectedGoods);
            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // The handler is created on the main thread, so its messages run there. Until it exists,
        // text changes skip the debounce.
        handler = new GoodsAddHandler(this);
        // Only the goods list loads at start; the search list loads only through doSearch.
        goodsRefreshView.refresh();
    }

    /**
     * Any message, whatever its content, runs doSearch on the attached activity. detach cuts that
     * link so that late messages do nothing.
     */
    public static class GoodsAddHandler extends Handler {

        public VideoGoodsAddActivity activity;

        public GoodsAddHandler(VideoGoodsAddActivity activity) {
            WeakReference<VideoGoodsAddActivity> ref = new WeakReference<>(activity);
            this.activity = ref.get();
        }

        public void detach() {
            activity = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // After detach the field is null, so a message still in the queue is ignored.
            if (activity != null) {
                activity.doSearch();
            }
        }
    }

    /**
     * The keyword is the trimmed text, so "  tea " searches for "tea". Blank text shows a toast
     * and leaves keyword and both lists as they were. A pending debounced message is removed so
     * the same search does not run twice.
     */
    public final void doSearch() {
        String kw = keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(kw)) {
            ToastUtils.showResToast(R.string.content_empty);
            return;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        keyword = kw;
        if (searchRefreshView.getVisibility() != View.VISIBLE) {
            searchRefreshView.setVisibility(View.VISIBLE);
        }
        searchRefreshView.refresh();
    }

    /**
     * The server items arrive as separate JSON strings, and Arrays.toString joins them as "[a,
     * b]". For example, {"{\"id\":1}", "{\"id\":2}"} becomes [{"id":1}, {"id":2}], which is then
     * parsed as one JSON array. A null or empty input yields an empty list.
     */
    public final List<GoodsBean> parseGoods(String[] info) {
        List<GoodsBean> list;
        if (info != null && info.length > 0) {
            String s = Arrays.toString(info);
            list = JsonUtil.parseArray(s, GoodsBean.class);
        }else{
            list=new ArrayList<>(1);
        }
        return list;
    }

    @Override
    public void onItemClick(GoodsBean goodsBean, int position) {
        // Only records the choice; it reaches the lists through restoreSelection after loads and
        // reaches the caller on back press.
        selectedGoods = goodsBean;
    }


    @Override
    public void onBackPressed() {
        // The launching intent is reused as the result, so its other extras go back too. The
        // "goods" extra is set or removed to match the selection, and the result is always
        // RESULT_OK.
        Intent intent = getIntent();
        if (selectedGoods != null) {
            intent.putExtra("goods", selectedGoods);
        } else {
            intent.removeExtra("goods");
        }
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed and the handler detached before it is dropped, so a queued
        // debounce cannot call doSearch on a destroyed activity. Requests under the
        // "Shop.GetGoodsList" tag are then cancelled.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.detach();
        }
        handler = null;
        CoinApi.cancel("Shop.GetGoodsList");
        super.onDestroy();
    }
}
