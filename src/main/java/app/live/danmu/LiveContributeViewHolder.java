/*
 * Shows a web page, whose path is given at construction, inside a slide panel. initViews builds a
 * WebView in code, wires progress and navigation handling and adds it to contentView. loadPage
 * uses the inherited loaded flag: the first call loads AgreementLinks.HOST plus the path, and
 * later calls reload. hide hands off to the activity's back handling when hosted by
 * LiveContributeActivity, and release detaches and destroys the WebView.
 */
package app.live.danmu;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.core.common.AgreementLinks;
import app.util.Logger;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveContributeActivity;

/**
 * 直播间 贡献 网页
 */

public class LiveContributeViewHolder extends SlidePanelView implements View.OnClickListener {

    public ProgressBar progressBar;
    public WebView webView;
    public String url;

    public LiveContributeViewHolder(Context context, ViewGroup parentView, String url) {
        super(context, parentView);
        // A relative path; loadPage prefixes it with AgreementLinks.HOST.
        this.url = url;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_contribute;
    }

    @Override
    public void initViews() {
        super.initViews();
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        // Built in code, not in the layout. contentView must be a LinearLayout, since it is cast
        // to one to add the view.
        webView = new WebView(context);  // 动态创建 webview
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);//设置布局参数
        webView.setLayoutParams(layoutParams);//添加进去

        //webview 处理
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug("H5-------->" + url);
                // Every link the page navigates to is loaded in this same WebView, and returning
                // true tells the WebView the navigation has been handled here.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {//加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar tracks progress only below 70; at 70 or more it is hidden with GONE, and
                // nothing in this class makes it visible again.
                if (newProgress >= 70) {
                    if (progressBar.getVisibility() == View.VISIBLE) {//是显示
                        progressBar.setVisibility(View.GONE);//不占位置
                    }
                } else {
                    progressBar.setProgress(newProgress);//进度赋值
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持js
        if (Build.VERSION.SDK_INT >= 21) {
            // HTTPS pages may load HTTP content. The call exists only from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //线性布局 将webview 加载进来
        ((LinearLayout) contentView).addView(webView);


    }

    @Override
    public void onHideEnd() {

    }

    //加载 网页地址
    @Override
    public void loadPage() {

        if (!loaded) {
            loaded = true;
            webView.loadUrl(AgreementLinks.HOST + url);
        } else {

            // Reloads whatever page the WebView currently shows, which may be one reached by a
            // link rather than the original url.
            webView.reload();//重新加载
        }
    }

    @Override
    public void hide() {
        // Inside LiveContributeActivity the panel closes through the activity's back handling; in
        // any other host the slide panel hides itself.
        if (context instanceof LiveContributeActivity) {
            ((LiveContributeActivity) context).onBackPressed();
        } else {
            super.hide();
        }
    }

    @Override
    public void release() {
        super.release();
        if (webView != null) {
            // The WebView is taken out of its parent before destroy, so it is no longer in the
            // view tree when destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(webView);
            }
            webView.destroy();
            // Nulled so a second release skips this block.
            webView = null;
        }
    }


}
