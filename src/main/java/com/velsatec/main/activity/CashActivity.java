/*
 * Manages withdrawal accounts and lets the user choose one. The intent extra cashAccountID names
 * the currently chosen account; the adapter gets it and the click and delete handlers compare
 * against it. Accounts load once in initData. A placeholder view appears when the list is empty
 * and is hidden when accounts exist. The add button opens a CashAccountView popup, and back closes
 * that popup before leaving. Deleting goes from a confirm dialog to CashDeleteListener and then to
 * CashDeleteCallback, which reads this activity's public fields directly.
 */
package com.velsatec.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.main.R;
import com.velsatec.main.adapter.CashAccountAdapter;
import com.velsatec.main.bean.CashAccountBean;

import app.http.HttpCallback;
import app.util.DialogUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.core.main.http.Analytics;
import app.main.home.CashAccountView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现管理
 */
public class CashActivity extends AbsActivity implements View.OnClickListener, CashAccountAdapter.OnItemActionListener {

    /**
     * Id of the chosen account; it is never null after initData.
     */
    public String cashAccountId;
    public CashAccountView loadingPopup;
    public CashAccountAdapter adapter;
    public View noAccountView;
    public RecyclerView recyclerView;

    @Override
    public void initData() {
        cashAccountId = getIntent().getStringExtra("cashAccountID");
        // A missing extra becomes an empty string, so the adapter and later comparisons get a
        // non-null value.
        if (cashAccountId == null) {
            cashAccountId = "";
        }
        findViewById(R.id.btn_add).setOnClickListener(this);
        noAccountView = findViewById(R.id.no_account);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new CashAccountAdapter(context, cashAccountId);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        loadAccounts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    /**
     * 加载账户信息
     */
    public final void loadAccounts() {
        Analytics.getCashAccounts(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code leaves both the list and the placeholder as they are.
                if (code == 0) {
                    // Arrays.toString joins the elements as "[a, b]". When each element is a JSON
                    // object, for example {"{..}", "{..}"}, the result "[{..}, {..}]" parses as a
                    // JSON array.
                    List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    if (list.size() > 0) {
                        if (noAccountView.getVisibility() == View.VISIBLE) {
                            // INVISIBLE hides the placeholder but keeps its space in the layout.
                            noAccountView.setVisibility(View.INVISIBLE);
                        }
                        adapter.setAccounts(list);
                    } else {
                        if (noAccountView.getVisibility() != View.VISIBLE) {
                            noAccountView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With the add popup open, back only closes it; otherwise back leaves the screen.
        if (loadingPopup != null && loadingPopup.isShown()) {
            loadingPopup.onHide();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        Analytics.cancel("GetUserAccountList");
        Analytics.cancel("addCashAccount");
        Analytics.cancel("deleteCashAccount");
        super.onDestroy();
    }

    /**
     * Appends one account and hides the placeholder; does nothing if the adapter is not built yet.
     */
    public void addAccount(CashAccountBean bean) {
        if (adapter != null) {
            if (noAccountView.getVisibility() == View.VISIBLE) {
                noAccountView.setVisibility(View.INVISIBLE);
            }
            adapter.addAccount(bean);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            showLoading();
        }
    }

    @Override
    public void onItemDelete(CashAccountBean bean, int position) {
        // The listener stores the account and its row position, so the delete reply can remove the
        // right row.
        DialogUtils.showCancelableDialog(context, ResourceUtils.getString(R.string.cash_delete),
                new CashDeleteListener(this, bean, position));
    }

    @Override
    public void onItemClick(CashAccountBean bean, int position) {
        // Stores a new choice only when it differs from the current one. The three keys are
        // written together, with the type as a string.
        if (!bean.getId().equals(cashAccountId)) {
            Map<String, String> map = new HashMap<>();
            map.put("cashAccountID", bean.getId());
            map.put("cashAccount", bean.getAccount());
            map.put("cashAccountType", String.valueOf(bean.getType()));
            PreferenceStore.getInstance().putAll(map);
        }
        // Goes back through onBackPressed, so if the add popup is open it is closed instead of
        // leaving the screen.
        onBackPressed();
    }


    public final void showLoading() {
        // Created once, attached under the root view, and reused on each later add.
        if (loadingPopup == null) {
            loadingPopup = new CashAccountView(context, (ViewGroup) findViewById(R.id.root));
        }
        loadingPopup.onShow();
    }
}
