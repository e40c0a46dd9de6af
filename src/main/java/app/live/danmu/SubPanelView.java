package app.live.danmu;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A page of a pager that loads its data when it is shown (onShow); isFirstLoadData is true once.
 */
public abstract class SubPanelView extends BasePage {
    public boolean loaded;

    public SubPanelView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public boolean isFirstLoadData() {
        boolean first = !loaded;
        loaded = true;
        return first;
    }

    @Override
    public void loadData() {
        onShow();
    }
}
