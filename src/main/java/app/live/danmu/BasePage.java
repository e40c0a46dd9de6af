package app.live.danmu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.core.common.view.BasePanel;

/**
 * A page of a screen's pager: made, then init (it follows its activity's lifecycle from then on), addToParent and
 * loadData.
 */
public abstract class BasePage extends BasePanel {

    public BasePage(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void init() {
        subscribeActivityLifeCycle();
    }

    /**
     * The page's work is done: its screen closes.
     */
    public void finishPage() {
        ((Activity) context).finish();
    }
}
