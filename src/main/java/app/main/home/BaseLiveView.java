/*
 * Abstract panel base for home live lists; it only adds a public loaded flag, which isLoaded
 * reports unchanged.
 */
package app.main.home;

import android.content.Context;
import android.view.ViewGroup;

import app.core.common.view.BasePanel;

/**
 * 首页直播列表
 */

public abstract class BaseLiveView extends BasePanel {

    public boolean loaded;

    public BaseLiveView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public boolean isLoaded() {
        return loaded;
    }


}
