/*
 * Stacks a SwipeRefreshLayout holding a RecyclerView, an empty-layout container and a centred
 * ProgressBar. A DataHelper supplies the adapter, fetches page p through an HttpCallback and turns
 * the info strings into items. The view keeps the current page, a loading flag and a noMore flag,
 * and reports each success or failure back to the helper. Pull-to-refresh and initData load page
 * 1, which replaces the items, while scrolling to the bottom loads page + 1, which appends them.
 * setDataHelper must come first, or refresh returns without loading.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lzy.okgo.model.Response;
import com.velsatec.common.adapter.RefreshAdapter;

import app.http.HttpCallback;

import java.util.List;

/**
 * A list that loads its data page by page through a DataHelper: pull down to refresh, scroll to the end for the
 * next page, an empty layout when the first page is empty.
 */
public class CommonRefreshView extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final FrameLayout emptyContainer;
    private final ProgressBar progressBar;
    private DataHelper dataHelper;
    private RefreshAdapter adapter;
    private int emptyLayoutId;
    /**
     * Number of the last page loaded; page 1 replaces the list and later pages append to it.
     */
    private int page = 1;
    /**
     * True from the start of a request until its onFinish, so loadMore does not start a second
     * request while one is running.
     */
    private boolean loading;
    /**
     * Set when a later page comes back empty and cleared by the next page-1 load; while it is set,
     * loadMore does nothing.
     */
    private boolean noMore;

    public CommonRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyContainer = new FrameLayout(context);
        emptyContainer.setVisibility(GONE);
        addView(emptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // A positive dy means a downward scroll, and canScrollVertically(1) returning
                // false means the list is at its bottom, so reaching the end this way asks for the
                // next page.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public interface DataHelper<T> {
        RefreshAdapter<T> getAdapter();

        void loadData(int p, HttpCallback callback);

        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int count);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }

    public <T> void setDataHelper(DataHelper<T> dataHelper) {
        this.dataHelper = dataHelper;
    }

    public void setRecyclerViewAdapter(RefreshAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setItemDecoration(ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * A changed id removes the inflated empty layout, so the next showEmpty inflates the new one.
     */
    public void setEmptyLayoutId(int emptyLayoutId) {
        if (this.emptyLayoutId != emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            emptyContainer.removeAllViews();
        }
    }

    public void setProgressBarVisibility(int visibility) {
        // Only stores the value as a tag; initData reads it, and a stored GONE keeps the bar
        // hidden on the first load.
        progressBar.setTag(visibility);
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    public void setPageCount(int page) {
        this.page = page;
    }

    public int getPageCount() {
        return page;
    }

    /**
     * The first load: with the progress bar unless it was turned off.
     */
    public void initData() {
        // The tag is compared as an Integer, so only a stored GONE hides the bar; no tag, or any
        // other value, shows it.
        if (!Integer.valueOf(GONE).equals(progressBar.getTag())) {
            progressBar.setVisibility(VISIBLE);
        }
        refresh();
    }

    public void refresh() {
        if (dataHelper == null) {
            return;
        }
        ensureAdapter();
        load(1);
    }

    public void showEmpty() {
        clearData();
        // Inflates the empty layout once and reuses it afterwards; with id 0 the container is
        // shown with no content.
        if (emptyLayoutId != 0 && emptyContainer.getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(emptyLayoutId, emptyContainer, true);
        }
        emptyContainer.setVisibility(VISIBLE);
    }

    public void clearData() {
        page = 1;
        emptyContainer.setVisibility(GONE);
        if (adapter != null) {
            adapter.clearItems();
        }
    }

    private void ensureAdapter() {
        if (adapter == null) {
            adapter = dataHelper.getAdapter();
            recyclerView.setAdapter(adapter);
        }
    }

    private void loadMore() {
        if (dataHelper != null && adapter != null && !loading && !noMore) {
            load(page + 1);
        }
    }

    private void load(final int p) {
        loading = true;
        dataHelper.loadData(p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code is handled like a network error and reported as a refresh or
                // load-more failure, depending on the page.
                if (code != 0) {
                    failed(p);
                    return;
                }
                List list = dataHelper.processData(info);
                int count = list == null ? 0 : list.size();
                // Page 1 resets paging and replaces the items; for example, an empty first page
                // clears the adapter and shows the empty layout before onRefreshSuccess gets count
                // 0.
                if (p == 1) {
                    page = 1;
                    noMore = false;
                    adapter.replaceItems(list);
                    emptyContainer.setVisibility(GONE);
                    if (count == 0) {
                        showEmpty();
                    }
                    dataHelper.onRefreshSuccess(list, count);
                } else if (count > 0) {
                    page = p;
                    adapter.appendItems(list);
                    dataHelper.onLoadMoreSuccess(list, count);
                } else {
                    // An empty later page leaves page unchanged and blocks further loadMore calls
                    // until the next refresh.
                    noMore = true;
                    dataHelper.onLoadMoreSuccess(list, 0);
                }
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                failed(p);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the loading flag and hides the swipe spinner and the progress bar once
                // the request finishes.
                loading = false;
                refreshLayout.setRefreshing(false);
                progressBar.setVisibility(GONE);
            }
        });
    }

    /**
     * Sends a page-1 failure to onRefreshFailure and a failure on any later page to
     * onLoadMoreFailure.
     */
    private void failed(int p) {
        if (p == 1) {
            dataHelper.onRefreshFailure();
        } else {
            dataHelper.onLoadMoreFailure();
        }
    }
}
