/*
 * Shows a centered list of a live room's guards, loaded page by page from GoodsApi.getGuardList
 * through a CommonRefreshView. For viewers it also shows a buy bar whose tip and button text
 * depend on their current guard type. Callers pass the arguments "anchor" and "liveUid" and call
 * setGuardInfo before the view is built, because onActivityCreated reads guardInfo once to fill
 * the header count and tip. Tapping buy dismisses the dialog and asks the hosting LiveActivity to
 * open its buy window, and destroying the dialog cancels the pending list request by its tag.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveActivity;
import com.velsatec.live.adapter.GuardAdapter;
import com.velsatec.live.bean.GuardUserBean;
import com.velsatec.live.bean.LiveGuardInfo;

import app.http.HttpCallback;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.core.live.http.GoodsApi;

import java.util.Arrays;
import java.util.List;

public class LiveGuardDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    private CommonRefreshView refreshView;
    private GuardAdapter guardAdapter;
    private String liveUid;
    private boolean anchor;
    /**
     * Set from outside through setGuardInfo but read only in onActivityCreated, so a later call
     * does not update the shown count or tip.
     */
    private LiveGuardInfo guardInfo;
    private TextView guardNumText;
    private TextView tipText;
    private TextView buyButton;
    private View bottomView;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guard_list;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the method returns before the list is set up, so the dialog shows its
        // bare layout with no data and no buy listener.
        if (bundle == null) {
            return;
        }
        anchor = bundle.getBoolean("anchor", false);
        liveUid = bundle.getString("liveUid");
        guardNumText = (TextView) mRootView.findViewById(R.id.guard_num);
        bottomView = mRootView.findViewById(R.id.bottom);
        if (anchor) {
            // the anchor cannot buy a guard, so the buy bar is hidden
            bottomView.setVisibility(View.GONE);
            if (guardInfo != null) {
                guardNumText.setText(ResourceUtils.getString(R.string.guard_guard) + "(" + guardInfo.getGuardNum() + ")");
            }
        } else {
            // tipText and buyButton are looked up only for viewers and stay null for the anchor;
            // onClick is registered only on buyButton, so it never runs for the anchor.
            tipText = (TextView) mRootView.findViewById(R.id.tip);
            buyButton = (TextView) mRootView.findViewById(R.id.btn_buy);
            buyButton.setOnClickListener(this);
            if (guardInfo != null) {
                guardNumText.setText(ResourceUtils.getString(R.string.guard_guard) +"(" + guardInfo.getGuardNum() + ")");
                int myGuardType = guardInfo.getMyGuardType();
                // Type 0 keeps the layout's button text; types 1 and 2 append the end time to
                // their tip and change the button text to guard_buy_3; any other value leaves tip
                // and button as the layout has them.
                if (myGuardType == 0) {
                    tipText.setText(R.string.guard_tip_0);
                } else if (myGuardType == 1) {
                    tipText.setText(ResourceUtils.getString(R.string.guard_tip_1) + guardInfo.getMyGuardEndTime());
                    buyButton.setText(R.string.guard_buy_3);
                } else if (myGuardType == 2) {
                    tipText.setText(ResourceUtils.getString(R.string.guard_tip_2)+ guardInfo.getMyGuardEndTime());
                    buyButton.setText(R.string.guard_buy_3);
                }
            }

        }
        refreshView = (CommonRefreshView) mRootView.findViewById(R.id.refreshView);
        // The empty-list view differs for the anchor and the audience.
        refreshView.setEmptyLayoutId(anchor ? R.layout.view_no_data_guard_anc : R.layout.view_no_data_guard_aud);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GuardUserBean>() {

            @Override
            public RefreshAdapter<GuardUserBean> getAdapter() {
                // The adapter is created once on first request and reused by later refreshes.
                if (guardAdapter == null) {
                    guardAdapter = new GuardAdapter(mContext, true);
                }
                return guardAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page index p from the refresh view is passed straight through together with
                // liveUid.
                GoodsApi.getGuardList(liveUid, p, callback);
            }

            @Override
            public List<GuardUserBean> processData(String[] info) {
                // Arrays.toString joins the strings as "[a, b]", which is JSON array text when
                // each element is a JSON object; for example {"{...}", "{...}"} becomes "[{...},
                // {...}]" and parses into two GuardUserBean objects.
                return JSON.parseArray(Arrays.toString(info), GuardUserBean.class);
            }

            // The four result callbacks are left empty, so nothing extra follows a load or a
            // failure.
            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GuardUserBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GuardUserBean> list, int listCount) {

            }
        });
        // The first load is started only after setDataHelper, since loading goes through that
        // helper.
        refreshView.initData();
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is fixed at 280 by 360 dp, centered on screen.
        params.width = DisplayUtils.dpToPx(280);
        params.height = DisplayUtils.dpToPx(360);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the dialog is hosted by LiveActivity; the dialog closes before the buy
        // window is requested.
        dismiss();
        ((LiveActivity) mContext).openBuyGuardWindow();
    }

    @Override
    public void onDestroy() {
        guardInfo = null;
        // Cancels any request tagged "getGuardList" that is still running when the dialog goes
        // away.
        GoodsApi.cancel("getGuardList");
        super.onDestroy();
    }

    public void setGuardInfo(LiveGuardInfo guardInfo) {
        this.guardInfo = guardInfo;
    }

}
