package app.module.im.util;

import app.core.im.event.ImUnReadEvent;
import cn.jpush.im.android.api.JMessageClient;

import org.greenrobot.eventbus.EventBus;

/**
 * The private messages' unread count, told to the screens through a sticky ImUnReadEvent.
 */
public class ImManager {
    private static final ImManager INSTANCE = new ImManager();
    private int count;
    private boolean needRefresh;

    public static ImManager getInstance() {
        return INSTANCE;
    }

    /**
     * A new session: the count is shown again at the next refresh.
     */
    public void init() {
        needRefresh = true;
    }

    public boolean needRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void refresh() {
        count = JMessageClient.getAllUnReadMsgCount();
        EventBus.getDefault().postSticky(new ImUnReadEvent(String.valueOf(count)));
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
