/*
 * Splits a gift list into pages of ten for a ViewPager, each page a RecyclerView in a five-column
 * vertical grid with its own LiveGiftAdapter. All pages are built in the constructor and kept in
 * mList, and instantiateItem and destroyItem only attach and detach those same views. One
 * selection callback is shared by every page adapter: it records the chosen gift's page in
 * mCurrentPage and forwards the gift to the outer listener, and on cancel it clears the selection
 * on that recorded page only.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.live.R;

import app.core.common.AppContext;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftPagerAdapter<T extends LiveGiftBean> extends PagerAdapter {

    public Context mContext;
    public List<RecyclerView> mList;
    /**
     * -1 means no gift has been selected yet, so onCancel clears nothing until a selection has
     * recorded a page.
     */
    public int mCurrentPage = -1;
    public OnGiftSelectedListener mListener;

    public LiveGiftPagerAdapter(Context context, List<T> list) {
        mContext = context;
        mList = new ArrayList<>();
        int size = list.size();
        //每页显示10个礼物
        int pageTotal = size / 10;
        if (size % 10 > 0) {
            pageTotal++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        String token = AppContext.getInstance().getCoinName();
        LiveGiftAdapter adapter = null;
        LiveGiftAdapter.GiftSelectionCallback giftSelectionCallback = new LiveGiftAdapter.GiftSelectionCallback() {
            @Override
            public void onGiftSelected(LiveGiftBean gift) {
                // Relies on the page index that the constructor loop below writes into each bean.
                mCurrentPage = gift.getPage();
                if (mListener != null) {
                    mListener.onGiftSelected(gift);
                }
            }

            @Override
            public void onCancel() {
                if (mCurrentPage >= 0 && mCurrentPage < mList.size()) {
                    LiveGiftAdapter adapter = (LiveGiftAdapter) mList.get(mCurrentPage).getAdapter();
                    if (adapter != null) {
                        adapter.clearSelection();
                    }
                }
            }
        };
        int end = 0;
        for (int i = 0; i < pageTotal; i++) {
            // The cast requires the root of view_gift_page to be a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            int start = end;
            // end is clamped to size, so the last page may be short: with 23 gifts page 2 covers
            // indices 20 to 22.
            end = start + 10;
            if (end > size) {
                end = size;
            }
            List<LiveGiftBean> beanList = new ArrayList<>();
            for (int j = start; j < end; j++) {
                LiveGiftBean giftBean = list.get(j);
                // Writes the page index into the caller's own beans, so they keep it after
                // construction.
                giftBean.setPage(i);
                beanList.add(giftBean);
            }
            adapter = new LiveGiftAdapter(mContext, inflater, beanList,token);
            adapter.setSelectionCallback(giftSelectionCallback);
            recyclerView.setAdapter(adapter);
            mList.add(recyclerView);
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached; it stays in mList and instantiateItem attaches it again.
        container.removeView(mList.get(position));
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages are matched by reference because instantiateItem returns the view itself as the
        // key.
        return arg0 == arg1;
    }

    public void setListener(OnGiftSelectedListener listener) {
        mListener = listener;
    }

    public interface OnGiftSelectedListener {
        void onGiftSelected(LiveGiftBean giftBean);
    }
}
