/*
 * Opens a screen that shows an error title and message passed in through intent extras, with a
 * button that copies the message to the clipboard. The static start method launches it from the
 * application context. The base class's onCreate then sets the layout and calls initData, which
 * reads the extras, fills the title and text views and wires the copy button. The click goes
 * through onCopyClicked to copyErrorToClipboard, which uses the context field the base class set
 * in onCreate.
 */
package com.velsatec.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velsatec.common.CommonAppContext;
import com.velsatec.common.R;

import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * 展示错误信息的Activity
 */
public class ErrorActivity extends AbsActivity {

    public TextView contentText;

    public String errorMessage;


    /**
     * 把错误信息传给activity 并进行弹出新的界面显示
     *
     * @param title   标题
     * @param message 错误信息内容
     */
    public static void start(String title, String message) {
        Intent intent = new Intent(CommonAppContext.sInstance, ErrorActivity.class);
        // The launch uses the application context rather than an activity, so Android requires a
        // new task flag here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "title" and "error" keys must match the keys initData reads back.
        intent.putExtra("title", title);
        intent.putExtra("error", message);
        CommonAppContext.sInstance.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_error;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra gives null here.
        String title = intent.getStringExtra("title");
        errorMessage = intent.getStringExtra("error");
        setTitleText(title);
        contentText = findViewById(R.id.text);
        contentText.setText(errorMessage);
        findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCopyClicked(ErrorActivity.this);
            }
        });
    }

    public static void onCopyClicked(ErrorActivity errorActivity) {
        errorActivity.copyErrorToClipboard();
    }

    // 把错误信息复制到内容粘贴板
    public final void copyErrorToClipboard() {
        // An empty or null message copies nothing and shows no toast.
        if (!TextUtils.isEmpty(errorMessage)) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", errorMessage);
            clipboard.setPrimaryClip(clipData);
            ToastUtils.showToast(ResourceUtils.getString(R.string.copy_success));
        }
    }
}
