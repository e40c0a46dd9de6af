/*
 * Builds the app's common dialogs: loading spinners, one-button tips, confirm and input dialogs, a
 * bottom sheet of string choices, a date picker and an address picker. The confirm and input
 * overloads narrow down to one showDialog and one showInputDialog, which fill a DialogBuilder and
 * show what build returns. The builder picks a layout and sends both buttons to one click handler,
 * which reports through OnConfirmListener, or also through OnCancelListener when the caller passes
 * that subtype. Loading dialogs are returned unshown, so the caller shows and dismisses them;
 * every other helper shows its dialog right away.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.velsatec.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DialogUtils {

    /**
     * 创建不带文字的loading对话框
     */
    public static Dialog createLoadingDialog(Context context) {
        // An empty text makes the two-argument version skip the text view, so the layout's own
        // state for it is kept.
        return createLoadingDialog(context, "");
    }

    /**
     * 创建登录用的loading对话框
     */
    public static Dialog createLoginLoadingDialog(Context context) {
        // Back cancels it but an outside touch does not; the caller shows and dismisses it.
        Dialog dailog = new Dialog(context, R.style.dialog);
        dailog.setContentView(R.layout.dialog_login_loading);
        dailog.setCancelable(true);
        dailog.setCanceledOnTouchOutside(false);
        return dailog;
    }

    /**
     * 创建loading对话框
     *
     */
    public static Dialog createLoadingDialog(Context context, String text) {
        Dialog dailog = new Dialog(context, R.style.dialog);
        dailog.setContentView(R.layout.dialog_loading);
        dailog.setCancelable(true);
        dailog.setCanceledOnTouchOutside(false);
        // The text view is made visible and filled only for non-empty text, and a layout without
        // it is tolerated.
        if (!TextUtils.isEmpty(text)) {
            TextView tv = (TextView) dailog.findViewById(R.id.text);
            if (tv != null) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(text);
            }
        }
        return dailog;
    }

    /**
     * 创建无标题，只显示一句话的对话框
     */
    public static void showTip(Context context, String content) {
        // A null title keeps whatever title the tip layout has.
        showSimpleTip(context, null, content);
    }

    /**
     * 创建只有确定按钮的提示对话框
     */
    public static void showSimpleTip(Context context, String title, String content) {
        showSimpleTip(context, title, content, false);
    }

    /**
     * 创建只有确定按钮的提示对话框，alternateStyle为true时使用dialog3样式
     */
    public static void showSimpleTip(Context context, String title, String content, boolean alternateStyle) {
        // alternateStyle picks the dialog3 theme, otherwise dialog2; either way back and outside
        // touches dismiss it.
        final Dialog dialog = new Dialog(context, alternateStyle ? R.style.dialog3 : R.style.dialog2);
        dialog.setContentView(R.layout.dialog_simple_tip);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Empty title or content leaves the layout's text in place.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) dialog.findViewById(R.id.title)).setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) dialog.findViewById(R.id.content)).setText(content);
        }
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示公众号对话框，点击确定后把text回传给listener
     */
    public static void showOfficialAccountsDialog(Context context, final String text, final OnConfirmListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog3);
        dialog.setContentView(R.layout.dialog_official_accounts);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the listener receives the text passed in
                // here rather than anything typed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(dialog, text);
                }
            }
        });
        dialog.show();
    }

    /**
     * 创建一个不带标题的对话框，可选择取消或确定
     */
    public static void showCancelableDialog(Context context, String content, OnConfirmListener listener) {
        // Always cancelable, so back and outside touches also close it.
        showDialog(context, content, true, listener);
    }

    /**
     * 创建一个不带标题的对话框，可选择取消或确定
     */
    public static void showDialog(Context context, String content, boolean cancelable, OnConfirmListener listener) {
        // A null title lets build keep the layout's title.
        showDialog(context, null, content, cancelable, listener);
    }

    /**
     * 创建一个自定义的对话框
     */
    public static void showDialog(Context context, String title, String content, boolean cancelable, OnConfirmListener listener) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setCancelable(cancelable);
        builder.setListener(listener);
        // build returns an unshown dialog, so it is shown here.
        builder.build().show();
    }

    /**
     * 创建带输入框的对话框
     */
    public static void showInputDialog(Context context, String title, int inputType, OnConfirmListener listener) {
        // A maxLength of 0 makes build add no length filter.
        showInputDialog(context, title, inputType, 0, listener);
    }

    /**
     * 创建带输入框的对话框
     */
    public static void showInputDialog(Context context, String title, int inputType, int maxLength, OnConfirmListener listener) {
        // A null hint makes build skip setHint.
        showInputDialog(context, title, null, inputType, maxLength, listener);
    }

    /**
     * 创建带输入框的对话框
     */
    public static void showInputDialog(Context context, String title, String hint, int inputType, int maxLength, OnConfirmListener listener) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(title);
        builder.setCancelable(true);
        // In input mode, confirm does not dismiss; the listener receives the dialog and the typed
        // text and must dismiss it itself.
        builder.setInput(true);
        builder.setHint(hint);
        builder.setInputType(inputType);
        builder.setMaxLength(maxLength);
        builder.setListener(listener);
        builder.build().show();
    }

    /**
     * 显示一个单选的对话框
     *
     * @param options  内容的字符串资源id数组
     * @param listener 点击其中一行的回调
     */
    public static void showSingleChoiceDialog(Context context, final Integer[] options, final OnItemSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_string_array);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Turns the dialog into a full-width sheet anchored to the bottom with a slide-up
        // animation.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
        final WindowManager.LayoutParams attrs = dialogWindow.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(attrs);

        // Rows are added to this container, one per option.
        LinearLayout container = (LinearLayout) dialog.findViewById(R.id.container);
        OnClickListener itemClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                if (listener != null){
                    // The second argument is the string resource id stored in the tag, not the row
                    // index.
                    listener.onItemSelect(tv.getText().toString(), (Integer) v.getTag());
                }
                dialog.dismiss();
            }
        };
        // An empty array yields no rows, leaving only the cancel button.
        int size = options.length;
        for (int i = 0; i < size; i++) {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(54)));
            tv.setTextColor(0xff323232);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            tv.setGravity(Gravity.CENTER);
            // setText(int) resolves the resource id into text, and the tag keeps the raw id for
            // the callback.
            tv.setText(options[i]);
            tv.setTag(options[i]);
            tv.setOnClickListener(itemClickListener);
            container.addView(tv);
            // Dividers go only between rows: 3 options give 3 rows and 2 dividers.
            if (i != size - 1){
                View v = new View(context);
                v.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(1)));
                v.setBackgroundColor(0xfff5f5f5);
                container.addView(v);
            }
        }

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Receives the whole formatted date, not only a year.
     */
    public interface OnDateSelectListener{
        void onDateSelect(String year);
    }

    /**
     * 选择日期的弹框
     */
    public static void showDatePicker(Context context, final OnDateSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        // Starts at now, and the change listener rewrites only year, month and day, so the time of
        // day from opening is kept.
        final Calendar calendar = Calendar.getInstance();
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, the same as Calendar's month field.
                calendar.set(year, monthOfYear, dayOfMonth);
            }
        });

        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_confirm) {
                    if (listener != null) {
                        Calendar cal = calendar;
                        // Compares full instants: today passes because the kept time of day is
                        // earlier than the click, while any later day shows a toast and keeps the
                        // dialog open.
                        if (cal.getTime().getTime() > new Date().getTime()) {//如果是一个将来日期
                            ToastUtils.showToast(ResourceUtils.getString(R.string.edit_profile_right_date));
                            return;
                        }
                        // Gives a four-digit year and two-digit month and day joined by hyphens.
                        String date = DateFormat.format("yyyy-MM-dd", cal).toString();
                        listener.onDateSelect(date);
                        dialog.dismiss();
                    }
                } else {
                    // Any other clicked view, here only the cancel button, just closes the dialog.
                    dialog.dismiss();
                }
            }
        };

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(clickListener);
        dialog.show();
    }

    /**
     * 显示选择住址的对话框
     */
    public static void showAddressPicker(Activity activity, ArrayList<Province> provinceList, String currProvince, String currCity, String currDistrict, AddressPicker.OnAddressPickListener listener) {
        AddressPicker picker = new AddressPicker(activity, provinceList);
        picker.setTextColor(0xff323232);
        picker.setDividerColor(0xffdcdcdc);
        picker.setAnimationStyle(R.style.bottomToTopAnim);
        picker.setCancelTextColor(0xff969696);
        picker.setSubmitTextColor(0xffff6131);
        picker.setTopBackgroundColor(0xfff5f5f5);
        picker.setTopLineColor(0xfff5f5f5);
        picker.setHeight(DisplayUtils.dpToPx(250));
        picker.setOffset(5);
        picker.setHideProvince(false);
        picker.setHideCounty(false);
        // Three equal columns for province, city and district.
        picker.setColumnWeight(0.33333334F, 0.33333334F, 0.33333334F);
        // Each empty current value falls back to a fixed default for its level, so the picker
        // always opens on a selection.
        picker.setSelectedItem(TextUtils.isEmpty(currProvince) ? "北京市" : currProvince,
                TextUtils.isEmpty(currCity) ? "北京市" : currCity,
                TextUtils.isEmpty(currDistrict) ? "东城区" : currDistrict);
        picker.setOnAddressPickListener(listener);
        picker.show();
    }

    /**
     * 自定义属性的对话框
     */
    public static class DialogBuilder {

        /**
         * The fields are public and each setter returns this for chaining; build reads them only
         * when called, so later changes do not affect a dialog already built.
         */
        public Context context;
        public String title;
        public String content;
        public String confirmText;
        public String cancelText;
        public String hint;
        public boolean cancelable;
        public boolean isInput;
        /**
         * Codes: 1 digits, 2 numeric password, 3 text password; any other value keeps the layout's
         * input type.
         */
        public int inputType;
        /**
         * Only values above 0 add a length filter.
         */
        public int maxLength;
        /**
         * Has no setter, so it stays false unless assigned directly; false gives the dialog2 theme
         * and true gives dialog.
         */
        public boolean useMainTheme;
        public OnConfirmListener listener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public DialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setInput(boolean input) {
            isInput = input;
            return this;
        }

        public DialogBuilder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public DialogBuilder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public DialogBuilder setListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog build() {
            final Dialog dialog = new Dialog(context, useMainTheme ? R.style.dialog : R.style.dialog2);
            // Both layouts must supply the title, content, btn_confirm and btn_cancel ids, which
            // are looked up without null checks.
            dialog.setContentView(isInput ? R.layout.dialog_input : R.layout.dialog_simple);
            dialog.setCancelable(cancelable);
            // One flag controls both the back key and outside touches.
            dialog.setCanceledOnTouchOutside(cancelable);
            TextView titleView = (TextView) dialog.findViewById(R.id.title);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            final TextView contentView = (TextView) dialog.findViewById(R.id.content);
            // The hint is set even when content is also given, so it shows once the field is
            // cleared.
            if (!TextUtils.isEmpty(hint)) {
                contentView.setHint(hint);
            }
            if (!TextUtils.isEmpty(content)) {
                contentView.setText(content);
            }
            if (inputType == 1) {
                contentView.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (inputType == 2) {
                contentView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            } else if(inputType == 3){
                contentView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Only an EditText gets the filter; for example maxLength 6 stops input at six
            // characters.
            if (maxLength > 0 && contentView instanceof EditText) {
                contentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            TextView confirm = (TextView) dialog.findViewById(R.id.btn_confirm);
            // Empty button texts keep the layout's labels.
            if (!TextUtils.isEmpty(confirmText)) {
                confirm.setText(confirmText);
            }
            TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            if (!TextUtils.isEmpty(cancelText)) {
                cancel.setText(cancelText);
            }
            OnClickListener clickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btn_confirm) {
                        if (listener != null) {
                            // The input dialog stays open, so the listener can check the text and
                            // dismiss when it is satisfied.
                            if (isInput) {
                                listener.onConfirm(dialog, contentView.getText().toString());
                            } else {
                                // Plain dialogs are dismissed before the callback, which always
                                // receives an empty string.
                                dialog.dismiss();
                                listener.onConfirm(dialog, "");
                            }
                        } else {
                            dialog.dismiss();
                        }
                    } else {
                        // Any non-confirm click closes the dialog; onCancel runs only when the
                        // listener also implements OnCancelListener.
                        dialog.dismiss();
                        if (listener instanceof OnCancelListener) {
                            ((OnCancelListener) listener).onCancel();
                        }
                    }
                }
            };
            confirm.setOnClickListener(clickListener);
            cancel.setOnClickListener(clickListener);
            // Returned unshown so the caller decides when to show it.
            return dialog;
        }
    }

    public interface OnItemSelectListener{
        /**
         * From showSingleChoiceDialog, position carries the option's string resource id.
         */
        void onItemSelect(String value, int position);
    }

    public interface OnConfirmListener {
        void onConfirm(Dialog dialog, String content);
    }

    /**
     * Extends the confirm listener so that one object passed to setListener can receive both
     * callbacks.
     */
    public interface OnCancelListener extends OnConfirmListener {
        void onCancel();
    }
}
