package app.live.danmu;

import android.content.Context;
import android.view.ViewGroup;

import app.core.common.view.BasePanel;

/**
 * A page of a screen (the user home's parts, the my-videos pages): its arguments come before its views.
 */
public abstract class BaseView extends BasePanel {
    public Context mContext;

    public BaseView(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    public final void setArgs(Object... args) {
        mContext = context;
        setArguments(args);
    }

    public void setArguments(Object... args) {
    }

    public void init() {
    }

    public void loadData() {
    }

    public void onRelease() {
    }

    @Override
    public void release() {
        onRelease();
    }
}
