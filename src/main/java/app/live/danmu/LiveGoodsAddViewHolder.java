/*
 * Shows a slide-up panel for adding goods. It holds two paged lists: a default list loaded with an
 * empty keyword whenever the panel is shown, and a search list for the typed keyword that is only
 * visible while a search is active. Typing debounces through GoodsSearchHandler: every change
 * cancels the pending message, and non-empty text schedules search() 500 ms later. The keyboard's
 * search action calls search() at once. Both lists turn the server's string array into GoodsBean
 * items through parseGoods. hide empties the adapters.
 */
package app.live.danmu;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveGoodsAddAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.http.CoinApi;
import app.http.HttpCallback;
import app.util.JsonUtil;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public class LiveGoodsAddViewHolder extends SlidePanelView {

    public EditText searchEdit;
    public CommonRefreshView goodsRefreshView;
    public CommonRefreshView searchRefreshView;
    public LiveGoodsAddAdapter goodsAdapter;
    public LiveGoodsAddAdapter searchAdapter;
    public GoodsSearchHandler searchHandler;
    /**
     * Set only by search() and cleared when the box is emptied. The search list reads it on every
     * page load, so later pages use whatever keyword was last searched.
     */
    public String keyword;

    public LiveGoodsAddViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_goods_add;
    }


    @Override
    public void initViews() {
        super.initViews();
        TextView titleView = findViewById(R.id.titleView);
        titleView.setText(ResourceUtils.getString(R.string.goods_tip_21));
        searchEdit = findViewById(R.id.edit);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing the keyboard's search key searches right away and consumes the event.
                // Other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each keystroke cancels the earlier timer. Text that is only spaces
                // still schedules a search, and search() then shows the empty-content toast after
                // 500 ms.
                if (searchHandler != null) {
                    searchHandler.removeCallbacksAndMessages(null);
                }
                if (!TextUtils.isEmpty(s)) {
                    if (searchHandler != null) {
                        searchHandler.sendEmptyMessageDelayed(0, 500);
                    }
                } else {
                    // Emptying the box ends the search mode: the keyword is dropped, results are
                    // cleared, and the default list shows again.
                    keyword = null;
                    if (searchAdapter != null) {
                        searchAdapter.clearItems();
                    }
                    if (searchRefreshView.getVisibility() == View.VISIBLE) {
                        searchRefreshView.setVisibility(View.INVISIBLE);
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
        goodsRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {
            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                // The adapter is created lazily on first request and kept for later refreshes.
                if (goodsAdapter == null) {
                    goodsAdapter = new LiveGoodsAddAdapter(context);
                }
                return goodsAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // An empty keyword asks the search endpoint for the unfiltered goods list, page p.
                CoinApi.searchGoods(p, "", callback);
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                return parseGoods(info);
            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int count) {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int count) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        searchRefreshView = findViewById(R.id.refreshView_search);
        searchRefreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        searchRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {
            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                if (searchAdapter == null) {
                    searchAdapter = new LiveGoodsAddAdapter(context);
                }
                return searchAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Uses the keyword as it is at request time, not when the list was first
                // refreshed.
                CoinApi.searchGoods(p, keyword, callback);
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                return parseGoods(info);
            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int count) {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int count) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Created last, so text changes before this point find it null and schedule nothing.
        searchHandler = new GoodsSearchHandler(this);
    }


    /**
     * 搜索
     */
    public final void search() {
        // Trims the text, so whitespace counts as empty. It cancels any pending debounced search,
        // so one query does not run twice, then shows the result list and reloads it from the
        // first page.
        String s = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showResToast(R.string.content_empty);
            return;
        }
        if (searchHandler != null) {
            searchHandler.removeCallbacksAndMessages(null);
        }
        keyword = s;
        if (searchRefreshView.getVisibility() != View.VISIBLE) {
            searchRefreshView.setVisibility(View.VISIBLE);
        }
        searchRefreshView.refresh();
    }

    /**
     * Posts nothing itself; any message it receives runs search() on the holder.
     */
    public static class GoodsSearchHandler extends Handler {

        public LiveGoodsAddViewHolder mHolder;

        public GoodsSearchHandler(LiveGoodsAddViewHolder holder) {
            mHolder = new WeakReference<>(holder).get();
        }

        @Override
        public void handleMessage(Message msg) {
            LiveGoodsAddViewHolder holder = mHolder;
            if (holder != null) {
                holder.search();
            }
        }
    }


    @Override
    public void onShow() {
        // Reloads the default list each time the panel opens, because hide empties it.
        goodsRefreshView.refresh();
    }

    @Override
    public void hide() {
        super.hide();
        if (goodsAdapter != null) {
            goodsAdapter.clearItems();
        }
        // The search results are cleared only when their adapter is attached to a RecyclerView.
        if(searchAdapter!=null && searchAdapter.getRecyclerView()!=null){
            searchAdapter.clearItems();
        }
    }

    public final List<GoodsBean> parseGoods(String[] info) {
        // Arrays.toString wraps the elements in brackets and joins them with ", ". If each element
        // is a JSON object string, the result parses as a JSON array, e.g. two objects become
        // "[{…}, {…}]".
        if (info != null && info.length > 0) {
            String s = Arrays.toString(info);
            return JsonUtil.parseArray(s, GoodsBean.class);
        }
        // A null or empty input yields an empty, modifiable list instead of null.
        return new ArrayList<>(1);
    }
}
