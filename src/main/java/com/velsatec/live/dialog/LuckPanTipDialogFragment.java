/*
 * Shows a centered dialog holding a WebView that loads the turntable rules page at
 * AgreementLinks.luckPanTipUrl, with a confirm button that closes it. The WebView is built in code
 * in onActivityCreated and added to the scroll container. onDestroy removes it from its parent and
 * destroys it before the fragment itself is torn down.
 */
package com.velsatec.live.dialog;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;

import app.core.common.AgreementLinks;
import app.util.DisplayUtils;

public class LuckPanTipDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    private WebView webView;
    private ViewGroup container;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luck_pan_tip;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtils.dpToPx(300);
        params.height = DisplayUtils.dpToPx(320);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        container = (ViewGroup) findViewById(R.id.scroll_container);
        // The WebView is created with the fragment's context instead of being inflated, so this
        // fragment alone adds it to the view tree and destroys it.
        webView = new WebView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.topMargin = DisplayUtils.dpToPx(1);
        webView.setLayoutParams(params);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The WebView is attached to the container before its settings are changed and the page is
        // loaded.
        container.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, so older versions keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.loadUrl(AgreementLinks.luckPanTipUrl);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy() is called, and the null
            // check skips the removal if it has no parent.
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            dismiss();
        }
    }


}
