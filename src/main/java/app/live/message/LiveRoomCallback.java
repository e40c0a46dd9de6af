/*
 * Declares the listener contract for a live room. Chat, danmu, gifts, guard purchases, users
 * entering and leaving, errors, commands, and playback and lifecycle states arrive as typed beans,
 * plain strings or numbers.
 */
package app.live.message;

import com.velsatec.common.bean.UserBean;
import com.velsatec.live.bean.LiveBuyGuardMsgBean;
import com.velsatec.live.bean.LiveChatBean;
import com.velsatec.live.bean.LiveDanMuBean;
import com.velsatec.live.bean.LiveEnterRoomBean;
import com.velsatec.live.bean.LiveGiftPrizePoolWinBean;
import com.velsatec.live.bean.LiveLuckGiftWinBean;
import com.velsatec.live.bean.LiveReceiveGiftBean;
import com.velsatec.live.bean.LiveUserGiftBean;

import java.util.List;

/**
 * None of these methods has a default body, so every implementing class must define all 46, even
 * the ones it ignores. Adding a method here breaks each existing implementation.
 */
public interface LiveRoomCallback {

    /**
     * Remaining and maximum durations come as raw longs, and this interface does not fix their
     * unit.
     */
    void onDurationUpdate(long left, long max);

    void onUserJoined(UserBean userBean);

    void onUserAction(UserBean userBean, String actionName);

    void onGuardBought(LiveBuyGuardMsgBean guardMsgBean);

    void onChatReceived(LiveChatBean chatBean);

    void onDanMuReceived(LiveDanMuBean danMuBean);

    void onEnterRoomReceived(LiveEnterRoomBean enterRoomBean);

    void onPrizePoolWon(LiveGiftPrizePoolWinBean prizePoolWinBean);

    void onLuckGiftWon(LiveLuckGiftWinBean giftWinBean);

    void onGiftReceived(LiveReceiveGiftBean giftBean);

    void onSendResult(String msg, String code);

    /**
     * Differs from onSendResult only by the extra int level. In both, the code is a String, so
     * compare it with equals rather than ==.
     */
    void onErrorReceived(String msg, String code, int level);

    void onCommandReceived(String command, String action, String data);

    void onUserGiftListLoaded(List<LiveUserGiftBean> beans);

    /**
     * One flag both starts and ends the loading state, so true and false calls are expected in
     * pairs.
     */
    void onLoadingChanged(boolean isLoading);

    void onRoomExit();

    void onUserLeft(UserBean userBean);

    void onUserEvent(UserBean userBean, String str);

    void onChatDeleted(LiveChatBean chatBean);

    void onCountUpdated(String title, int value);

    void onTextChanged(String title, String value);

    void onRetry();

    void onShowToast(String msg);

    void onShowDialog(String title, String content);

    void onHide();

    void onShowError(String msg);

    void onShowTip(String msg, String value);

    void onStatusChanged(int status);

    void onWarn(String title);

    void onFinish();

    void onNotice(String msg);

    void onRedirect(String url);

    void onReconnect();

    void onPause();

    void onResume();

    void onStop();

    void onBegin();

    void onEnd();

    void onPrepare();

    void onPlayStart();

    void onPlayEnd();

    void onSync();

    void onTick();

    void onUpdate();

    void onWait();

    void onRefresh();
}
