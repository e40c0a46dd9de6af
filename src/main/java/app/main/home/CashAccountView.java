/*
 * Panel form for adding a withdrawal account of one of three types. accountType (1, 2 or 3) picks
 * which input group is shown and which fields submit checks; showTypePopup is the only way to
 * change it, through a popup listing the two unselected types. submit checks the fields for the
 * current type, clears them, hides the panel and sends the request with the shared submitCallback.
 * On a code 0 reply that callback parses the first info entry and hands the new account to the
 * hosting CashActivity. onShow and onHide attach and detach the content view from parentView, and
 * the shown flag tracks which of them ran last.
 */
package app.main.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velsatec.main.R;
import com.velsatec.main.activity.CashActivity;
import com.velsatec.main.bean.CashAccountBean;

import app.http.HttpCallback;
import app.util.DisplayUtils;
import app.util.ToastUtils;
import app.core.common.view.BasePanel;
import app.core.main.http.Analytics;

/**
 * 添加提现账户
 */

public class CashAccountView extends BasePanel implements View.OnClickListener {

    /**
     * Maps type codes 1, 2 and 3 to string resource ids. SparseIntArray keeps keys sorted, so
     * indexes 0, 1 and 2 hold keys 1, 2 and 3, and showTypePopup relies on that order.
     */
    public SparseIntArray typeNames;
    public LayoutInflater inflater;

    public TextView typeText;
    public View aliGroup;
    public View wxGroup;
    public View bankGroup;
    public EditText aliAccountInput;
    public EditText aliNameInput;
    public EditText wxAccountInput;
    public EditText bankNameInput;
    public EditText bankAccountInput;
    public EditText bankUserInput;
    /**
     * Any value other than 1 or 2 is handled as the bank type by submit and showTypePopup.
     */
    public int accountType;
    /**
     * Built once in initViews and reused by every submit call.
     */
    public HttpCallback submitCallback;
    public boolean shown;

    public CashAccountView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_add_cash_account;
    }

    @Override
    public void initViews() {
        typeNames = new SparseIntArray();
        typeNames.put(1, R.string.cash_type_ali);
        typeNames.put(2, R.string.cash_type_wx);
        typeNames.put(3, R.string.cash_type_bank);
        // Starts at type 1. Only the popup listener toggles the three input groups, so at first
        // the layout's own visibility decides which group shows.
        accountType = 1;
        inflater = LayoutInflater.from(context);
        // A click that lands on the root view itself hides the panel through onClick.
        findView(R.id.root).setOnClickListener(this);
        findView(R.id.btn_confirm).setOnClickListener(this);
        typeText = (TextView) findView(R.id.btn_choose_type);
        typeText.setOnClickListener(this);
        aliGroup = findView(R.id.input_group_1);
        wxGroup = findView(R.id.input_group_2);
        bankGroup = findView(R.id.input_group_3);
        aliAccountInput = (EditText) findView(R.id.input_ali_account);
        aliNameInput = (EditText) findView(R.id.input_ali_name);
        wxAccountInput = (EditText) findView(R.id.input_wx_account);
        bankNameInput = (EditText) findView(R.id.input_bank_name);
        bankAccountInput = (EditText) findView(R.id.input_bank_account);
        bankUserInput = (EditText) findView(R.id.input_bank_user_name);
        submitCallback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A message is toasted whatever the code is, but an account is added only on code
                // 0 with at least one info entry.
                if (code == 0) {
                    if (info.length > 0) {
                        CashAccountBean bean = JSON.parseObject(info[0], CashAccountBean.class);
                        ((CashActivity) context).addAccount(bean);
                    }
                }
                ToastUtils.showToast(msg);
            }
        };
    }

    /**
     * Type 1 needs an account and a name, and type 2 only an account. Any other type is treated as
     * the bank form, which needs an account, a holder name and a bank name. The fields are cleared
     * once all of them pass their checks. name and bankName stay null for types that do not collect
     * them.
     */
    public final void submit() {
        String account;
        String name = null;
        String bankName = null;
        if (accountType == 1) {
            account = aliAccountInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showResToast(R.string.cash_input_ali_account);
                return;
            }
            name = aliNameInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showResToast(R.string.cash_input_ali_name);
                return;
            }
            aliAccountInput.setText("");
            aliNameInput.setText("");
        } else if (accountType == 2) {
            account = wxAccountInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showResToast(R.string.cash_input_wx_account);
                return;
            }
            wxAccountInput.setText("");
        } else {
            account = bankAccountInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showResToast(R.string.cash_input_bank_account);
                return;
            }
            name = bankUserInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showResToast(R.string.cash_input_bank_user_name);
                return;
            }
            bankName = bankNameInput.getText().toString().trim();
            if (TextUtils.isEmpty(bankName)) {
                ToastUtils.showResToast(R.string.cash_input_bank_name);
                return;
            }
            bankAccountInput.setText("");
            bankUserInput.setText("");
            bankNameInput.setText("");
        }
        // The panel is hidden and the fields are already cleared before the request goes out, so a
        // failed request leaves nothing to resubmit.
        onHide();
        // For type 2 both name and bankName are null here, and for type 1 only bankName is.
        Analytics.addCashAccount(account, name, bankName, accountType, submitCallback);
    }

    public final void showTypePopup() {
        final View popView = inflater.inflate(R.layout.view_cash_type_pop, null);
        // Popup is 60dp wide and focusable. The background drawable is set together with
        // outside-touchable so that a touch outside dismisses it on older platform versions.
        final PopupWindow popup = new PopupWindow(popView, DisplayUtils.dpToPx(60), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_pop_cash));
        TextView btn1 = (TextView) popView.findViewById(R.id.btn_1);
        TextView btn2 = (TextView) popView.findViewById(R.id.btn_2);
        // 弹窗里只列出当前未选中的两种类型
        if (accountType == 1) {
            // Each button's tag holds the type key and its text holds the name resource. For
            // example, with accountType 1, indexes 1 and 2 give keys 2 and 3, so the two buttons
            // offer types 2 and 3.
            btn1.setTag(typeNames.keyAt(1));
            btn1.setText(typeNames.valueAt(1));
            btn2.setTag(typeNames.keyAt(2));
            btn2.setText(typeNames.valueAt(2));
        } else if (accountType == 2) {
            btn1.setTag(typeNames.keyAt(0));
            btn1.setText(typeNames.valueAt(0));
            btn2.setTag(typeNames.keyAt(2));
            btn2.setText(typeNames.valueAt(2));
        } else {
            btn1.setTag(typeNames.keyAt(0));
            btn1.setText(typeNames.valueAt(0));
            btn2.setTag(typeNames.keyAt(1));
            btn2.setText(typeNames.valueAt(1));
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed on any button click, even when the tag is missing.
                popup.dismiss();
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag is one of the keys set above, so typeNames.get always finds a name
                    // resource for it.
                    int type = (int) tag;
                    typeText.setText(typeNames.get(type));
                    accountType = type;
                    // Each case shows the chosen group and hides the other two. The visibility
                    // checks skip setVisibility calls that would not change anything.
                    switch (type) {
                        case 1:
                            if (aliGroup.getVisibility() != View.VISIBLE) {
                                aliGroup.setVisibility(View.VISIBLE);
                            }
                            if (wxGroup.getVisibility() == View.VISIBLE) {
                                wxGroup.setVisibility(View.GONE);
                            }
                            if (bankGroup.getVisibility() == View.VISIBLE) {
                                bankGroup.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            if (aliGroup.getVisibility() == View.VISIBLE) {
                                aliGroup.setVisibility(View.GONE);
                            }
                            if (wxGroup.getVisibility() != View.VISIBLE) {
                                wxGroup.setVisibility(View.VISIBLE);
                            }
                            if (bankGroup.getVisibility() == View.VISIBLE) {
                                bankGroup.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            if (aliGroup.getVisibility() == View.VISIBLE) {
                                aliGroup.setVisibility(View.GONE);
                            }
                            if (wxGroup.getVisibility() == View.VISIBLE) {
                                wxGroup.setVisibility(View.GONE);
                            }
                            if (bankGroup.getVisibility() != View.VISIBLE) {
                                bankGroup.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            }
        };
        btn1.setOnClickListener(listener);
        btn2.setOnClickListener(listener);
        // Drops the popup just below the type label.
        popup.showAsDropDown(typeText);
    }

    public boolean isShown() {
        return shown;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Adds the content view to parentView before shown is set.
        addToParent();
        shown = true;
    }

    @Override
    public void onHide() {
        super.onHide();
        // Removes the content view directly from parentView, undoing addToParent in onShow.
        parentView.removeView(contentView);
        shown = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.root) {
            onHide();
        } else if (id == R.id.btn_choose_type) {
            showTypePopup();
        } else if (id == R.id.btn_confirm) {
            submit();
        }
    }
}
