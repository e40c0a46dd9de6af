/*
 * Provides a full-width input bar at the bottom of a live room that sends typed text through the
 * hosting LiveActivity, as a danmu when a checkbox is on and as a chat message otherwise.
 * onActivityCreated routes the keyboard's send action and the send button to the same submitInput,
 * highlights the button only while the field has text, and opens the soft keyboard shortly after
 * setup. The arguments "danmuPrice" and "coinName" build the hint shown while danmu mode is
 * checked. The keyboard is hidden on pause and the context reference is dropped on destroy.
 */
package com.velsatec.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.common.custom.MyRadioButton;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveActivity;

import app.util.DisplayUtils;
import app.util.ResourceUtils;

public class LiveInputDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private EditText inputEdit;
    private MyRadioButton sendButton;
    private CheckBox danmuCheckBox;
    private InputMethodManager inputMethodManager;
    private String danmuHint;
    private String defaultHint;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_chat_input;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    // sends the typed text as a danmu when the checkbox is on, otherwise as a chat message
    private void submitInput() {
        // Text is trimmed, so whitespace-only input counts as empty: nothing is sent and the field
        // is left as it is.
        String content = inputEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (danmuCheckBox.isChecked()) {
                ((LiveActivity) mContext).sendDanmu(content);
            } else {
                ((LiveActivity) mContext).sendChatMessage(content);
            }
            // The field is cleared only after a send.
            inputEdit.setText("");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputEdit = (EditText) mRootView.findViewById(R.id.input);
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is consumed by returning true; other actions
                // return false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitInput();
                    return true;
                }
                return false;
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This checks the untrimmed length, so spaces alone highlight the button even
                // though submitInput ignores them.
                if (s.length() == 0) {
                    sendButton.setHighlighted(false);
                } else {
                    sendButton.setHighlighted(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard is requested 200 ms later through the input view's message queue;
        // SHOW_FORCED asks it to open without a tap on the field.
        inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                inputEdit.requestFocus();
            }
        }, 200);
        danmuCheckBox = (CheckBox) mRootView.findViewById(R.id.danmu);
        // sendButton is assigned after the text watcher is attached; the watcher uses it only when
        // the text changes, and it is set by then.
        sendButton = (MyRadioButton) mRootView.findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        Bundle bundle = getArguments();
        // Without arguments the checkbox gets no listener, so toggling it never changes the hint.
        if (bundle == null) {
            return;
        }
        String danmuPrice = bundle.getString("danmuPrice");
        String coinName = bundle.getString("coinName");
        // The parts are joined with no spaces: with danmuPrice "10" and coinName "coins" the hint
        // is the live_open_alba text, then "10coins/", then the live_tiao text.
        danmuHint = ResourceUtils.getString(R.string.live_open_alba)
                + danmuPrice
                + coinName
                + "/"
                +ResourceUtils.getString(R.string.live_tiao);
        defaultHint = ResourceUtils.getString(R.string.live_say_something);
        danmuCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    inputEdit.setHint(danmuHint);
                } else {
                    inputEdit.setHint(defaultHint);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        submitInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the context reference once the fragment is destroyed.
        mContext = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // inputMethodManager is set only in onActivityCreated, so the check skips hiding if a
        // pause comes before that.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void setWindowAttributes(Window window) {
        // The window is a full-width strip 50 dp high, pinned to the bottom and sliding in with
        // bottomToTopAnim.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.dpToPx(50);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
