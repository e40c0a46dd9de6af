/*
 * Room gift page of the panel: init attaches the view and requests the gift list once. It then
 * fills the gifts and the coin balance from the first info element. A failure code or empty info
 * leaves the loading view showing. updateCoin changes only the shown balance.
 */
package app.live.danmu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.live.R;

import app.core.live.http.GoodsApi;
import app.http.HttpCallback;

/**
 * The gift panel's page of the room's gifts, with the user's coins.
 */
public class GiftListPage extends GiftPanelView {
    public String liveUid;
    public String liveStream;

    public GiftListPage(Context context, ViewGroup parentView, String liveUid, String liveStream) {
        super(context, parentView, liveUid, liveStream);
    }

    @Override
    public void setArgs(Object... args) {
        // Overrides setArgs to keep the room's uid and stream from the constructor's two
        // arguments, in that order; fewer than two throws.
        liveUid = (String) args[0];
        liveStream = (String) args[1];
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_gift_panel;
    }

    @Override
    public void init() {
        addToParent();
        GoodsApi.getGiftList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    loadingView.setVisibility(View.GONE);
                    setGifts(JSON.parseArray(obj.getString("giftlist"), LiveGiftBean.class));
                    updateCoin(obj.getString("coin"));
                }
            }
        });
    }

    public void updateCoin(String coin) {
        coinView.setText(coin);
    }
}
