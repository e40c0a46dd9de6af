/*
 * Abstract live list panel. openLive hands the chosen item, list type and position to the hosting
 * MainActivity's watchLive, so the context must be a MainActivity.
 */
package app.main.home;

import android.content.Context;
import android.view.ViewGroup;

import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.activity.MainActivity;

/**
 * 首页直播列表
 */

public abstract class LiveItemView extends BaseLiveView {



    public LiveItemView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void openLive(LiveBean liveBean, String liveType, int liveClassPosition) {
        ((MainActivity) context).watchLive(liveBean, liveType, liveClassPosition);
    }

}
