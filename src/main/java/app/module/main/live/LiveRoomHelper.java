package app.module.main.live;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.velsatec.live.bean.LiveBean;

/**
 * Takes the user into a live room.
 */
public class LiveRoomHelper {
    private Context context;

    public LiveRoomHelper(Context context) {
        this.context = context;
    }

    public void enterRoom(LiveBean bean) {
        context.startActivity(new Intent().setClassName(context, "com.velsatec.live.activity.LiveAudienceActivity")
                .putExtra("liveBean", JSON.toJSONString(bean)));
    }

    public void release() {
        context = null;
    }
}
