/*
 * Backpack page of the gift panel: init only attaches the view, and each refresh fetches the
 * backpack through GoodsApi.getBackpack. On success with data, the first info element supplies
 * both the coin text and the gift list. Any other code, or empty info, leaves the view as it was,
 * with the loading view still showing if it was.
 */
package app.live.danmu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.live.R;
import com.velsatec.live.bean.BackPackGiftBean;

import app.core.live.http.GoodsApi;
import app.http.HttpCallback;

/**
 * The gift panel's page of the user's backpack: gifts already owned, sent without coins.
 */
public class BagGiftPage extends GiftPanelView {

    public BagGiftPage(Context context, ViewGroup parentView, String liveUid, String liveStream) {
        super(context, parentView, liveUid, liveStream);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_gift_panel;
    }

    @Override
    public void init() {
        addToParent();
    }

    /**
     * Loads the backpack again, as sending from it changes the counts.
     */
    @Override
    public void refresh() {
        GoodsApi.getBackpack(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    loadingView.setVisibility(View.GONE);
                    coinView.setText(JSON.parseObject(info[0]).getString("coin"));
                    // Old gift buttons are removed first, so setGifts fills an empty group instead
                    // of adding to the previous backpack's items.
                    radioGroup.removeAllViews();
                    setGifts(JSON.parseArray(JSON.parseObject(info[0]).getString("list"), BackPackGiftBean.class));
                }
            }
        });
    }
}
