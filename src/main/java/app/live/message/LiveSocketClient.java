/*
 * Connects to a socket.io server for one live room, joins the room once connected, and turns
 * server events into calls on a LiveRoomCallback. The socket listeners only post Messages to
 * SocketHandler: what 0 carries the join result as a Boolean, what 1 carries each broadcast
 * string, and what 2 signals a disconnect. SocketHandler parses each broadcast with fastjson,
 * reads the "_method_" of its first message entry and calls the matching callback method;
 * ConnectVideo, LiveConnect and LivePK events are further split by their "action" code. Callers
 * construct the client with a URL, call enterRoom to store the room and stream and connect, and
 * call release to disconnect and stop delivery.
 */
package app.live.message;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveBuyGuardMsgBean;
import com.velsatec.live.bean.LiveChatBean;
import com.velsatec.live.bean.LiveDanMuBean;
import com.velsatec.live.bean.LiveEnterRoomBean;
import com.velsatec.live.bean.LiveGiftPrizePoolWinBean;
import com.velsatec.live.bean.LiveLuckGiftWinBean;
import com.velsatec.live.bean.LiveReceiveGiftBean;
import com.velsatec.live.bean.LiveUserGiftBean;
import com.velsatec.live.socket.SocketReceiveBean;

import app.util.ToastUtils;
import app.util.ResourceUtils;
import app.util.Logger;
import app.core.common.AppContext;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveSocketClient {

    /**
     * Stays null when the URL is empty or building the socket throws; enterRoom, release and
     * sendBroadcast then skip all socket work.
     */
    public Socket socket;
    /**
     * Created only after the socket and all its listeners are set up, and set to null by release;
     * listeners check it before posting, so events that arrive after release are dropped.
     */
    public SocketHandler messageHandler;
    /**
     * roomId and streamName are stored by enterRoom before connecting, because sendConnectInfo
     * reads them on each connect event; release clears them.
     */
    public String roomId;
    public String streamName;
    /**
     * Runs on every "connect", including one that follows an automatic reconnection, so the join
     * payload is sent again with the stored roomId and streamName each time.
     */
    public Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.log("watchLive --->SocketClient--onConnect-->" + args);

            sendConnectInfo();
        }
    };
    /**
     * Reconnect, connect error and connect timeout only log; rejoining the room is done by
     * onConnectListener when the reconnected socket fires "connect".
     */
    public Emitter.Listener onReconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.log("watchLive --->SocketClient--reConnect-->" + args);
        }
    };
    public Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.log("watchLive --->SocketClient--onDisconnect-->" + args);

            // Copies the field into a local so that a release running between the null check and
            // the send cannot leave the send pointing at null.
            SocketHandler handler = messageHandler;
            if (handler != null) {
                // what 2 makes SocketHandler call onResume on the callback.
                handler.sendEmptyMessage(2);
            }
        }
    };
    public Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.log("watchLive --->SocketClient--onConnectError-->" + args);
        }
    };
    public Emitter.Listener onConnectTimeoutListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.log("watchLive --->SocketClient--onConnectTimeOut-->" + args);
        }
    };
    /**
     * The server answers "conn" with an array whose first string is the result; only the exact
     * string "ok" gives true, so any other reply posts what 0 with false, which reaches
     * onLoadingChanged(false).
     */
    public Emitter.Listener onConnListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (messageHandler != null) {
                JSONArray data = (JSONArray) args[0];
                try {
                    String result = data.getString(0);
                    Logger.log("watchLive --->SocketClient--onConn-->" + args);
                    Message m = Message.obtain();
                    m.what = 0;
                    m.obj = result.equals("ok");
                    messageHandler.sendMessage(m);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Each element of the broadcast array is posted as its own what-1 Message in array order, so a
     * batch of three strings gives three separate dispatchMessage calls; if reading fails partway,
     * the messages already posted stay queued.
     */
    public Emitter.Listener onBroadcastListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (messageHandler != null) {
                try {
                    JSONArray jsonArray = (JSONArray) args[0];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Message m = Message.obtain();
                        m.what = 1;
                        m.obj = jsonArray.getString(i);
                        // Checked again inside the loop because release can null the field while a
                        // batch is still being posted.
                        if (messageHandler != null) {
                            messageHandler.sendMessage(m);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Builds the socket and registers listeners but does not connect; connecting waits for
     * enterRoom. Any exception, such as from an invalid URL, is logged and leaves socket and
     * messageHandler null.
     */
    public LiveSocketClient(String url, LiveRoomCallback liveListener) {
        if (!TextUtils.isEmpty(url)) {
            try {
                IO.Options socketOptions = new IO.Options();
                // forceNew gives this client its own socket.io Manager instead of sharing one with
                // other sockets for the same URL.
                socketOptions.forceNew = true;
                socketOptions.reconnection = true;
                // Reconnection stays on, with 2000 ms as the delay before the first reconnection
                // attempt.
                socketOptions.reconnectionDelay = 2000L;
                socket = IO.socket(url, socketOptions);
                //连接服务器
                socket.on("connect", onConnectListener);
                socket.on("disconnect", onDisconnectListener);
                socket.on("connect_error", onConnectErrorListener);
                socket.on("connect_timeout", onConnectTimeoutListener);
                socket.on("reconnect", onReconnectListener);
                //连接指定直播间
                socket.on("conn", onConnListener);
                //监听服务器广播消息
                socket.on("broadcastingListen", onBroadcastListener);
                // The handler is built on the constructing thread with no explicit Looper, so
                // every callback call later happens on that thread's Looper.
                messageHandler = new SocketHandler(liveListener);
            } catch (Exception e) {
                Logger.log("watchLive --->SocketClient  socket url 异常---> " + e.getMessage());
            }
        }
    }

    /**
     * Fields are stored before connect because the resulting "connect" event makes sendConnectInfo
     * read them; the handler's copy of roomId is used for PK gift and red packet checks.
     */
    public void enterRoom(String roomId, String streamName) {
        this.roomId = roomId;
        this.streamName = streamName;
        if (socket != null) {
            socket.connect();
        }
        if (messageHandler != null) {
            messageHandler.setRoomId(roomId);
        }
    }

    /**
     * off() with no arguments removes every listener, so a later enterRoom would connect without
     * any event reaching the handler. detach clears the callback so Messages already queued are
     * ignored by handleMessage.
     */
    public void release() {
        if (socket != null) {
            socket.disconnect();
            socket.off();
        }
        if (messageHandler != null) {
            messageHandler.detach();
        }
        messageHandler = null;
        roomId = null;
        streamName = null;
    }

    //连接指定直播间
    public final void sendConnectInfo() {
        // Join payload: uid and token come from AppContext, liveuid and roomnum both carry roomId,
        // and stream carries streamName; the server's reply arrives through onConnListener.
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", AppContext.getInstance().getUid());
            obj.put("token", AppContext.getInstance().getToken());
            obj.put("liveuid", roomId);
            obj.put("roomnum", roomId);
            obj.put("stream", streamName);
            socket.emit("conn", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //发送广播消息
    public void sendBroadcast(SocketMessage message) {
        // Emits the result of message.build() under the "broadcast" event; with no socket the
        // message is dropped without notice.
        if (socket != null) {
            socket.emit("broadcast", message.build());
        }
    }

    /**
     * Runs every callback call on the Looper of the thread that created it, so socket events never
     * reach the callback on the socket's own thread.
     */
    public static class SocketHandler extends Handler {

        /**
         * Holds the callback until detach sets it to null; every handler path stops at the null
         * check in handleMessage after that.
         */
        public LiveRoomCallback liveListener;
        /**
         * Compared with "roomnum" of PK gifts and with the sender uid of red packets.
         */
        public String roomId;

        public SocketHandler(LiveRoomCallback liveListener) {
            this.liveListener = new WeakReference<>(liveListener).get();
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        //0 连接结果，1 广播消息，2 断开
        @Override
        public void handleMessage(Message msg) {
            // After detach, every Message still queued or posted later is dropped here.
            if (liveListener == null) return;
            switch (msg.what) {
                case 0:
                    liveListener.onLoadingChanged((boolean) msg.obj);
                    break;
                case 1:
                    // This String method is an overload, separate from Handler's own
                    // dispatchMessage(Message), so Handler routing is unaffected.
                    dispatchMessage((String) msg.obj);
                    break;
                case 2:
                    //断开
                    liveListener.onResume();
                    break;
            }
        }

        public final void dispatchMessage(String body) {
            Logger.log("watchLive --->SocketClient   收到socket--->" + body);
            // The plain string "stopplay" is not JSON, so it is checked before parsing and only
            // triggers onSync.
            if ("stopplay".equals(body)) {
                liveListener.onSync();
                return;
            }
            //其他
            SocketReceiveBean bean;
            try {
                // Bodies that fastjson cannot parse are logged and dropped.
                bean = JSON.parseObject(body, SocketReceiveBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Only the first entry of msg is used; in a body with msg
            // [{"_method_":"SendMsg"},{"_method_":"light"}] only SendMsg is dispatched.
            if (bean == null || bean.getMsg() == null || bean.getMsg().isEmpty()) return;
            com.alibaba.fastjson.JSONArray msg = bean.getMsg();
            com.alibaba.fastjson.JSONObject obj = msg.getJSONObject(0);
            // Entries with no "_method_", and methods with no case below, are ignored.
            String method = obj == null ? null : obj.getString("_method_");
            if (method == null) return;
            switch (method) {
                case "SendMsg": {
                    //发言
                    String msgtype = obj.getString("msgtype");
                    // msgtype "2" is a chat line and "0" is a room entry; any other msgtype is
                    // ignored.
                    if ("2".equals(msgtype)) {
                        // Retcode 409002 is checked only for chat lines; it shows the shut-up
                        // toast and the line is not passed on.
                        if ("409002".equals(bean.getRetcode())) {//禁言
                            ToastUtils.showResToast(R.string.live_you_are_shut);
                            return;
                        }
                        LiveChatBean chatBean = new LiveChatBean();
                        chatBean.setId(obj.getString("uid"));
                        chatBean.setUserNiceName(obj.getString("uname"));
                        chatBean.setLevel(obj.getIntValue("level"));
                        chatBean.setAnchor(obj.getIntValue("isAnchor") == 1);
                        // usertype 40 marks a manager and isAnchor 1 the anchor; a heart above 0
                        // sets row type 4, otherwise the type is left at the bean's default.
                        chatBean.setManager(obj.getIntValue("usertype") == 40);
                        chatBean.setContent(obj.getString("ct"));
                        int heart = obj.getIntValue("heart");//是否点亮爱心
                        chatBean.setHeart(heart);
                        if (heart > 0) {
                            chatBean.setType(4);
                        }
                        chatBean.setLiangName(obj.getString("liangname"));
                        chatBean.setVipType(obj.getIntValue("vip_type"));
                        chatBean.setGuardType(obj.getIntValue("guard_type"));//守护
                        liveListener.onChatReceived(chatBean);
                    } else if ("0".equals(msgtype)) {
                        //进场
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(obj.getString("ct"));
                        LiveUserGiftBean userBean = JSON.toJavaObject(jsonObject, LiveUserGiftBean.class);

                        UserBean.Vip vip = new UserBean.Vip();
                        int vipType = jsonObject.getIntValue("vip_type");
                        vip.setType(vipType);
                        userBean.setVip(vip);

                        UserBean.Car car = new UserBean.Car();
                        car.setId(jsonObject.getIntValue("car_id"));
                        car.setSwf(jsonObject.getString("car_swf"));
                        car.setSwftime(jsonObject.getFloatValue("car_swftime"));
                        car.setWords(jsonObject.getString("car_words"));
                        userBean.setCar(car);

                        UserBean.Liang liang = new UserBean.Liang();
                        String liangName = jsonObject.getString("liangname");
                        liang.setName(liangName);
                        userBean.setLiang(liang);

                        LiveChatBean chatBean = new LiveChatBean();
                        // Entry rows use chat type 3 with the localized enter-room text, and are
                        // delivered together with the user bean as a LiveEnterRoomBean.
                        chatBean.setType(3);
                        chatBean.setId(userBean.getId());

                        chatBean.setUserNiceName(userBean.getUserNiceName());
                        chatBean.setLevel(userBean.getLevel());
                        chatBean.setVipType(vipType);
                        chatBean.setLiangName(liangName);

                        chatBean.setManager(jsonObject.getIntValue("usertype") == 40);
                        chatBean.setContent(ResourceUtils.getString(R.string.live_enter_room));
                        chatBean.setGuardType(jsonObject.getIntValue("guard_type"));
                        liveListener.onEnterRoomReceived(new LiveEnterRoomBean(userBean, chatBean));
                    }
                    break;
                }
                case "SendBarrage": {
                    //弹幕
                    LiveDanMuBean danMuBean = JSON.parseObject(obj.getString("ct"), LiveDanMuBean.class);
                    danMuBean.setAvatar(obj.getString("uhead"));
                    danMuBean.setUserNiceName(obj.getString("uname"));
                    liveListener.onDanMuReceived(danMuBean);
                    break;
                }
                case "SendGift": {
                    //礼物
                    String ct = obj.getString("ct");
                    Logger.log("watchLive --->SocketClient   LiveReceiveGiftBean--->" + ct);
                    LiveReceiveGiftBean giftBean = JSON.parseObject(ct, LiveReceiveGiftBean.class);
                    //收礼物信息
                    giftBean.setAvatar(obj.getString("uhead"));
                    giftBean.setUserNiceName(obj.getString("uname"));
                    LiveChatBean chatBean = new LiveChatBean();
                    chatBean.setUserNiceName(giftBean.getUserNiceName());
                    chatBean.setLevel(giftBean.getLevel());

                    chatBean.setId(obj.getString("uid"));
                    chatBean.setLiangName(obj.getString("liangname"));
                    chatBean.setVipType(obj.getIntValue("vip_type"));

                    chatBean.setType(2);
                    // For giftCount 3 the text is live_send_gift_1 + "3" + live_send_gift_2 +
                    // giftName; the chat row rides inside the gift bean as type 2.
                    chatBean.setContent(ResourceUtils.getString(R.string.live_send_gift_1) + giftBean.getGiftCount() + ResourceUtils.getString(R.string.live_send_gift_2) + giftBean.getGiftName());
                    giftBean.setLiveChatBean(chatBean);
                    // In PK, a gift whose roomnum equals roomId is shown and the totals are passed
                    // as (pktotal1, pktotal2); otherwise only the totals are passed, swapped. With
                    // roomId "100", roomnum "200", pktotal1 50 and pktotal2 80 the call is
                    // onDurationUpdate(80, 50). With an empty roomId, PK gifts are dropped.
                    if (obj.getIntValue("ifpk") == 1) {//PK
                        if (!TextUtils.isEmpty(roomId)) {
                            if (roomId.equals(obj.getString("roomnum"))) {//当前主播送礼
                                liveListener.onGiftReceived(giftBean);
                                liveListener.onDurationUpdate(obj.getLongValue("pktotal1"), obj.getLongValue("pktotal2"));
                            } else {
                                liveListener.onDurationUpdate(obj.getLongValue("pktotal2"), obj.getLongValue("pktotal1"));
                            }
                        }
                    } else {
                        liveListener.onGiftReceived(giftBean);
                    }
                    break;
                }
                case "disconnect": {
                    //退出
                    UserBean userBean = JSON.parseObject(obj.getString("ct"), UserBean.class);
                    liveListener.onUserJoined(userBean);
                    break;
                }
                case "ShutUpUser": {
                    //禁言
                    String content = obj.getString("ct");
                    // The server text is shown as a system chat row before the target uid and text
                    // go to onSendResult.
                    addSystemChat(content);
                    liveListener.onSendResult(obj.getString("touid"), content);
                    break;
                }
                case "KickUser": {
                    //踢人
                    String content = obj.getString("ct");
                    // The text becomes a system chat row and only touid is passed on to
                    // onShowToast.
                    addSystemChat(content);
                    liveListener.onShowToast(obj.getString("touid"));
                    break;
                }
                case "StartEndLive": {
                    // Action 18 calls onUpdate and 19 calls onHide; any other action is ignored.
                    int action = obj.getIntValue("action");
                    if (action == 18) {
                        liveListener.onUpdate();
                    } else if (action == 19) {
                        liveListener.onHide();
                    }
                    break;
                }
                case "changeLive": {
                    int type_val = obj.getIntValue("type_val");
                    liveListener.onStatusChanged(type_val);
                    break;
                }
                case "updateVotes": {
                    //更新映票数据
                    String votes = obj.getString("votes");
                    // getIntValue yields 0 when isfirst is absent, so a missing flag reaches
                    // onErrorReceived as 0.
                    int isFirst = obj.getIntValue("isfirst");
                    String uid = obj.getString("uid");
                    liveListener.onErrorReceived(uid, votes, isFirst);
                    break;
                }
                case "SystemNot": {
                    //系统消息
                    String content = obj.getString("ct");
                    addSystemChat(content);
                    break;
                }
                case "light": {
                    liveListener.onRetry();
                    break;
                }
                case "requestFans": {
                    // The list is read from ct.data.info[0].list; getString returns that JSON
                    // array's text, which is then parsed into LiveUserGiftBean items.
                    String ct = obj.getJSONObject("ct").getJSONObject("data").getJSONArray("info").getJSONObject(0).getString("list");
                    Logger.log("僵尸粉--->" + ct);
                    List<LiveUserGiftBean> list = JSON.parseArray(ct, LiveUserGiftBean.class);
                    liveListener.onUserGiftListLoaded(list);
                    break;
                }
                case "setAdmin": {
                    //设置管理员
                    String content = obj.getString("ct");
                    addSystemChat(content);
                    // The action value from the entry is passed with touid to onCountUpdated after
                    // the text is shown as a system row.
                    liveListener.onCountUpdated(obj.getString("touid"), obj.getIntValue("action"));
                    break;
                }
                case "BuyGuard": {
                    //守护
                    LiveBuyGuardMsgBean guardBean = new LiveBuyGuardMsgBean();
                    guardBean.setUid(obj.getString("uid"));
                    guardBean.setUserName(obj.getString("uname"));
                    guardBean.setVotes(obj.getString("votestotal"));
                    guardBean.setGuardNum(obj.getIntValue("guard_nums"));
                    guardBean.setGuardType(obj.getIntValue("guard_type"));
                    liveListener.onGuardBought(guardBean);
                    break;
                }
                case "ConnectVideo": {
                    dispatchConnectVideo(obj);
                    break;
                }
                case "LiveConnect": {
                    dispatchLiveConnect(obj);
                    break;
                }
                case "LivePK": {
                    dispatchLivePK(obj);
                    break;
                }
                // The game start methods are recognized but nothing is dispatched for them.
                case "startGame": {
                    break;
                }
                case "startLodumaniGame": {

                    break;
                }
                case "startRotationGame": {

                    break;
                }
                case "startCattleGame": {


                    break;
                }
                case "startShellGame": {
                    break;
                }
                case "SendRed": {
                    //开始抢红包
                    String sendRedUid = obj.getString("uid");
                    // A red packet without a sender uid is dropped. If the uid equals roomId, the
                    // text starts with the localized anchor label; otherwise it starts with uname.
                    // Then ct follows, and the type-5 row goes to onChatDeleted.
                    if (TextUtils.isEmpty(sendRedUid)) return;
                    LiveChatBean chatBean = new LiveChatBean();
                    chatBean.setType(5);
                    chatBean.setId(sendRedUid);
                    String content = (sendRedUid.equals(roomId) ? ResourceUtils.getString(R.string.live_anchor) : obj.getString("uname")) + obj.getString("ct");
                    chatBean.setContent(content);
                    liveListener.onChatDeleted(chatBean);
                    break;
                }
                case "luckWin": {
                    //幸运礼物中奖
                    LiveLuckGiftWinBean luckGiftWinBean = obj.toJavaObject(LiveLuckGiftWinBean.class);
                    liveListener.onLuckGiftWon(luckGiftWinBean);
                    break;
                }
                case "jackpotWin": {
                    //奖池爆灯
                    LiveGiftPrizePoolWinBean prizePoolWinBean = obj.toJavaObject(LiveGiftPrizePoolWinBean.class);
                    liveListener.onPrizePoolWon(prizePoolWinBean);
                    break;
                }
                case "jackpotUp": {
                    //新的奖池达到最高奖池
                    liveListener.onRedirect(obj.getString("uplevel"));
                    break;
                }
            }
        }

        //系统消息
        public final void addSystemChat(String content) {
            // System rows are type 1 with no id or name and reach the same onChatReceived as user
            // chat.
            LiveChatBean bean = new LiveChatBean();
            bean.setContent(content);
            bean.setType(1);
            liveListener.onChatReceived(bean);
        }

        /**
         * 連麥消息
         */
        public final void dispatchConnectVideo(com.alibaba.fastjson.JSONObject obj) {
            // Actions 2, 3, 7 and 8 act only when touid is the current user's uid; action 4 acts
            // only for a non-empty uid that is not the current user; other codes with no case are
            // ignored.
            int action = obj.getIntValue("action");
            switch (action) {
                case 1: {
                    // Action 1 builds a UserBean from uid, uname, uhead, sex and level and hands
                    // it to onUserLeft.
                    UserBean bean = new UserBean();
                    bean.setId(obj.getString("uid"));
                    bean.setUserNiceName(obj.getString("uname"));
                    bean.setAvatar(obj.getString("uhead"));
                    bean.setSex(obj.getIntValue("sex"));
                    bean.setLevel(obj.getIntValue("level"));
                    liveListener.onUserLeft(bean);
                    break;
                }
                case 2: {
                    if (obj.getString("touid").equals(AppContext.getInstance().getUid())) {
                        liveListener.onReconnect();
                    }
                    break;
                }
                case 3: {
                    if (obj.getString("touid").equals(AppContext.getInstance().getUid())) {
                        liveListener.onRefresh();
                    }

                    break;
                }
                case 4: {
                    String uid = obj.getString("uid");
                    if (!TextUtils.isEmpty(uid) && !uid.equals(AppContext.getInstance().getUid())) {
                        liveListener.onCommandReceived(uid, obj.getString("uname"), obj.getString("playurl"));
                    }
                    break;
                }
                case 5: {
                    liveListener.onTextChanged(obj.getString("uid"), obj.getString("uname"));
                    break;
                }
                case 6: {
                    liveListener.onShowTip(obj.getString("touid"), obj.getString("uname"));
                    break;
                }
                case 7: {
                    if (obj.getString("touid").equals(AppContext.getInstance().getUid())) {
                        liveListener.onFinish();
                    }
                    break;
                }
                case 8: {
                    if (obj.getString("touid").equals(AppContext.getInstance().getUid())) {
                        liveListener.onWait();
                    }
                    break;
                }
                case 9: {
                    liveListener.onWarn(obj.getString("touid"));
                    break;
                }
            }
        }

        /**
         * 連線
         */
        public final void dispatchLiveConnect(com.alibaba.fastjson.JSONObject obj) {
            // Only actions 1, 3, 4, 5, 7, 8 and 9 are handled; action 1 also reads level_anchor
            // and passes the stream name along with the user.
            int action = obj.getIntValue("action");
            switch (action) {
                case 1: {
                    UserBean bean = new UserBean();
                    bean.setId(obj.getString("uid"));
                    bean.setUserNiceName(obj.getString("uname"));
                    bean.setAvatar(obj.getString("uhead"));
                    bean.setSex(obj.getIntValue("sex"));
                    bean.setLevel(obj.getIntValue("level"));
                    bean.setLevelAnchor(obj.getIntValue("level_anchor"));
                    liveListener.onUserAction(bean, obj.getString("stream"));
                    break;
                }
                case 3: {
                    liveListener.onStop();
                    break;
                }
                case 4: {
                    liveListener.onShowDialog(obj.getString("pkuid"), obj.getString("pkpull"));
                    break;
                }
                case 5: {
                    liveListener.onPlayEnd();
                    break;
                }
                case 7: {
                    liveListener.onPrepare();
                    break;
                }
                case 8: {
                    liveListener.onEnd();
                    break;
                }
                case 9: {
                    liveListener.onRoomExit();
                    break;
                }
            }
        }

        /**
         * PK
         */
        public final void dispatchLivePK(com.alibaba.fastjson.JSONObject obj) {
            // Same action layout as LiveConnect but with PK callbacks; action 4 passes only pkuid
            // and action 9 passes win_uid.
            int action = obj.getIntValue("action");
            switch (action) {
                case 1: {
                    UserBean bean = new UserBean();
                    bean.setId(obj.getString("uid"));
                    bean.setUserNiceName(obj.getString("uname"));
                    bean.setAvatar(obj.getString("uhead"));
                    bean.setSex(obj.getIntValue("sex"));
                    bean.setLevel(obj.getIntValue("level"));
                    bean.setLevelAnchor(obj.getIntValue("level_anchor"));
                    liveListener.onUserEvent(bean, obj.getString("stream"));
                    break;
                }
                case 3: {
                    liveListener.onPlayStart();
                    break;
                }
                case 4: {
                    liveListener.onShowError(obj.getString("pkuid"));
                    break;
                }
                case 5: {
                    liveListener.onBegin();
                    break;
                }
                case 7: {
                    liveListener.onTick();
                    break;
                }
                case 8: {
                    liveListener.onPause();
                    break;
                }
                case 9: {
                    liveListener.onNotice(obj.getString("win_uid"));
                    break;
                }
            }
        }

        /**
         * Clears only the callback; roomId is kept, but handleMessage stops every message at its
         * null check.
         */
        public void detach() {
            liveListener = null;
        }
    }
}
