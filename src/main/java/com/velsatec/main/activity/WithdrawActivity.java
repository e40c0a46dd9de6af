/*
 * Shows the user's withdrawal records under a header with the available balance, an amount field
 * and a secondary password field. A CommonRefreshView pages the records through
 * Analytics.getUserCashRecord. processData keeps the reply's balance, using "0" when it is empty,
 * and returns the list entries as WithdrawBean. onRefreshSuccess then calls bindHeader to fill the
 * header. withdrawOnclick sends header clicks either to the adapter's cash screen or to filling
 * the amount field with the whole balance. The header view fields stay null until the first
 * bindHeader call.
 */
package com.velsatec.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.main.R;
import com.velsatec.main.adapter.WithdrawAdapter;
import com.velsatec.main.bean.WithdrawBean;

import app.http.HttpCallback;
import app.util.ResourceUtils;
import app.core.main.http.Analytics;

import java.util.List;

/**
 * 提现
 */

public class WithdrawActivity extends AbsActivity {

    public CommonRefreshView refreshView;
    public WithdrawAdapter adapter;
    public TextView balanceView;
    public String balance;
        public EditText moneyInput;
    public EditText passwordInput;

    @Override
    public int getLayoutId() {
        return R.layout.activity_listview;
    }

    @Override
    public void initData() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        setTitleText(getString(R.string.withdraw));
        // The header carries its own no_data view, which bindHeader toggles by list count.
        refreshView.setEmptyLayoutId(0);
        refreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<WithdrawBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                Analytics.getUserCashRecord(p, callback);
            }

            @Override
            public void onRefreshSuccess(List<WithdrawBean> list, int p) {
                bindHeader(balance, p);
            }

            @Override
            public RefreshAdapter<WithdrawBean> getAdapter() {
                if (adapter == null) {
                    adapter = new WithdrawAdapter(context);
                }
                return adapter;
            }

            @Override
            public List<WithdrawBean> processData(String[] info) {
                JSONObject obj = JSON.parseObject(info[0]);
                // A missing or empty balance becomes "0", so a reply without it shows 0 in the
                // header and in the fill-all action.
                balance = TextUtils.isEmpty(obj.getString("balance")) ? "0" : obj.getString("balance");
                return JSON.parseArray(obj.getString("list"), WithdrawBean.class);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<WithdrawBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        refreshView.refresh();
    }

    @Override
    public void onDestroy() {
        Analytics.cancel("User.getUserCashRecord");
        super.onDestroy();
    }

    public void withdrawOnclick(View v) {
        int id = v.getId();
        if (id == R.id.withdraw_ll) {
            // Relies on the adapter having been created by getAdapter.
            adapter.openCashActivity();
        } else if (id == R.id.all_withdraw) {
allWithdrawAction();
        }
    }
    
          private void allWithdrawAction(){//全部提现
        // moneyInput is bound only in bindHeader, so before the first successful refresh this does
        // nothing.
        if (moneyInput != null) {
            moneyInput.setText(balance);
        }
    }
          

    public final void bindHeader(String v, int listCount) {
        View itemView = adapter.getHeadView();
        // The three header views are found together, guarded by balanceView alone, so they are
        // looked up once per activity.
        if (balanceView == null) {
            balanceView = itemView.findViewById(R.id.balance_tv);
            moneyInput =  itemView.findViewById(R.id.input_money);
            passwordInput =  itemView.findViewById(R.id.secondary_password_et);

        }
        // The balance is formatted into the currently_available_balance string; an empty v shows
        // as 0.
        balanceView.setText(String.format(ResourceUtils.getString(R.string.currently_available_balance),
                TextUtils.isEmpty(v) ? "0" : v));
        // no_data is looked up on every call rather than cached.
        View v2 = itemView.findViewById(R.id.no_data);
        // no_data is shown when listCount is 1 or less; for example, 2 hides it with GONE, which
        // frees its space.
        v2.setVisibility(listCount > 1 ? View.GONE : View.VISIBLE);
    }


}
