package app.module.im.util;

import android.widget.TextView;

import com.velsatec.common.CommonAppContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.message.helper.RedPointHelper;
import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.api.BasicCallback;

/**
 * The user's connection to the private messages: logged in with the app's token; each new message refreshes the
 * unread count.
 */
public class ImConnectionHelper {
    private static final ImConnectionHelper INSTANCE = new ImConnectionHelper();
    private String uid;

    public static ImConnectionHelper getInstance() {
        return INSTANCE;
    }

    public void login(String uid) {
        this.uid = uid;
        JMessageClient.init(CommonAppContext.sInstance, AgreementLinks.HOST);
        JMessageClient.login(uid, AppContext.getInstance().getToken(), new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
                if (code == 0) {
                    ImManager.getInstance().refresh();
                }
            }
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent e) {
        ImManager.getInstance().refresh();
    }

    public String getUnReadCount() {
        return String.valueOf(JMessageClient.getAllUnReadMsgCount());
    }

    public void showUnReadCount(String count, TextView view) {
        RedPointHelper.getInstance().bind(count, view);
    }
}
