/*
 * Abstract base for live-room sub-panels: it holds paused and ended flags and a LivePresenter, and
 * leaves show, hide and showMessage to subclasses.
 */
package app.live.danmu;

import android.content.Context;
import android.view.ViewGroup;

import app.core.common.view.BasePanel;
import app.live.presenter.LivePresenter;

/**
 * 直播间的子模块 基类
 */

public abstract class LivePanelView extends BasePanel {

    public boolean paused;
    public boolean ended;
    public LivePresenter presenter;

    public LivePanelView(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    public LivePanelView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * presenter stays null until this is called.
     */
    public void setPresenter(LivePresenter presenter) {
        this.presenter = presenter;
    }


    public abstract void show();

    public abstract void hide();

    public abstract void showMessage(String message);

}
