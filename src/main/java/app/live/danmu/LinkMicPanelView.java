/*
 * Abstract base for link-mic panels: initViews finds the loading view and the close button and
 * creates the Handler that subclasses share, while show, hide, showMessage and the close listener
 * are left to subclasses.
 */
package app.live.danmu;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.velsatec.live.R;
import app.core.common.view.BasePanel;

/**
 * 直播间 连麦 子板块 基类
 */

public abstract class LinkMicPanelView extends BasePanel {

    public View loadingView;
    public View closeLinkMicButton;
    public Handler handler;

    public boolean linking;
    public boolean paused;
    public boolean closed;

    public LinkMicPanelView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public abstract void show();

    public abstract void hide();

    public abstract void showMessage(String msg);

    public abstract void setOnCloseListener(View.OnClickListener listener);

    @Override
    public void initViews() {
        loadingView = findView(R.id.loading);
        closeLinkMicButton = findView(R.id.btn_close_link_mic);
        // Handler() binds to the calling thread's Looper, so initViews must run on a thread with a
        // Looper, such as the UI thread.
        handler = new Handler();
    }

}
