/*
 * Builds a dialog in code: a title bar with a centred title and a back image, above a WebView
 * filling the rest. Styling comes from the clause-page fields of the shared theme config, read
 * once at construction; loadUrl then shows a page, and the title follows that page's own title
 * when loading finishes.
 */
package org.ox.carrier;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.ox.base.OxLoginThemeConfig;

/**
 * Full-screen page showing a clause URL under a title bar styled by the theme's clause-page settings.
 */
public final class ClauseDialog extends Dialog {
    private final WebView webView;

    public ClauseDialog(Activity activity, int styleRes) {
        super(activity, styleRes);
        OxLoginThemeConfig config = LoginDispatcher.getInstance().getThemeConfig();
        final TextView title = new TextView(activity);
        RelativeLayout bar = new RelativeLayout(activity);
        // Null means the colour was never set, so the bar keeps its default background.
        if (config.clausePageNavColor != null) {
            bar.setBackgroundColor(config.clausePageNavColor);
        }
        if (config.clausePageNavTextColor != null) {
            title.setTextColor(config.clausePageNavTextColor);
        }
        // Here -2 is WRAP_CONTENT and -1 MATCH_PARENT, as in the rest of the layout.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, titleParams);
        ImageView back = new ImageView(activity);
        back.setImageResource(config.clausePageBackImgResId);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                config.clausePageBackImgWidth > 0 ? config.clausePageBackImgWidth : -2,
                config.clausePageBackImgHeight > 0 ? config.clausePageBackImgHeight : -2);
        // The back image sits at the left edge when the flag is set, otherwise at the right.
        backParams.addRule(config.clausePageBackImgAlignParentLeft ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(back, backParams);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping back dismisses the whole dialog, whatever page is showing.
                dismiss();
            }
        });
        webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The title stays empty until a page finishes loading, then takes that page's
                // title.
                title.setText(view.getTitle());
            }
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bar goes first with wrap height, so the WebView below takes the remaining space.
        root.addView(bar, -1, -2);
        root.addView(webView, -1, -1);
        setContentView(root, new ViewGroup.LayoutParams(-1, -1));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
