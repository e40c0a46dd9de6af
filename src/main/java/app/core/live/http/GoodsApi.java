/*
 * Builds and sends the live room's GET requests through Analytics.request, which sets the service
 * name, the tag and the login params; the caller's callback gets the server's answer. Requests
 * about one room go through room(), which adds liveuid and stream. cancel and cancelRequest do the
 * same thing and stop requests by tag. Several methods share one tag, so a single cancel stops all
 * of them.
 */
package app.core.live.http;

import app.core.main.http.Analytics;
import app.http.HttpCallback;

/**
 * The live room's services on the server.
 */
public class GoodsApi {

    /**
     * Cancels every pending request started with this tag, through Analytics.cancel.
     */
    public static void cancel(String tag) {
        Analytics.cancel(tag);
    }

    /**
     * Which streaming SDK and settings an anchor goes live with.
     */
    public static void getLiveSdk(HttpCallback callback) {
        // Takes no params beyond the login params that Analytics.request adds.
        Analytics.request("Live.getSDK", "getLiveSdk").execute(callback);
    }

    /**
     * A background music's file address and lyrics.
     */
    public static void getMusicUrl(String musicId, HttpCallback callback) {
        // musicId goes to the server as id, under the tag getMusicUrl.
        Analytics.request("Livemusic.getDownurl", "getMusicUrl").params("id", musicId).execute(callback);
    }

    public static void cancelRequest(String tag) {
        Analytics.cancel(tag);
    }

    /**
     * Common base for the per-room calls: it sets the service and tag, then liveuid and stream,
     * and callers chain their own params and execute.
     */
    private static com.lzy.okgo.request.GetRequest<com.velsatec.common.http.BaseBean<com.alibaba.fastjson.JSONArray>> room(
            String service, String tag, String liveUid, String stream) {
        return Analytics.request(service, tag).params("liveuid", liveUid).params("stream", stream);
    }

    /**
     * The room's type before going in: 0 free, 1 password, 2 paid, 3 paid by the minute (type_msg the price).
     */
    public static void checkLive(String liveUid, String stream, HttpCallback callback) {
        // Like every room() call, this request carries liveuid and stream besides the login
        // params.
        room("Live.checkLive", "checkLive", liveUid, stream).execute(callback);
    }

    public static void roomCharge(String liveUid, String stream, HttpCallback callback) {
        room("Live.roomCharge", "roomCharge", liveUid, stream).execute(callback);
    }

    public static void timeCharge(String liveUid, String stream, HttpCallback callback) {
        room("Live.timeCharge", "timeCharge", liveUid, stream).execute(callback);
    }

    public static void enterRoom(String liveUid, String stream, String pwd, HttpCallback callback) {
        // A null password is sent as an empty pwd value.
        room("Live.enterRoom", "enterRoom", liveUid, stream).params("pwd", pwd == null ? "" : pwd).execute(callback);
    }

    public static void getUserList(String liveUid, String stream, HttpCallback callback) {
        room("Live.getUserLists", "getUserList", liveUid, stream).execute(callback);
    }

    public static void getGiftList(HttpCallback callback) {
        Analytics.request("Live.getGiftList", "getGiftList").execute(callback);
    }

    public static void getBackpack(HttpCallback callback) {
        // Shares the tag getGiftList with getGiftList, so cancelling that tag stops both requests.
        Analytics.request("User.getBackpack", "getGiftList").execute(callback);
    }

    public static void sendLiveGift(String liveUid, String stream, String giftId, String num, HttpCallback callback, boolean isBackpack) {
        // Tagged sendGift like sendGiftByVideo, so one cancel stops both; ispack is "1" when
        // isBackpack is true, otherwise "0".
        room("Live.sendGift", "sendGift", liveUid, stream).params("giftid", giftId).params("giftcount", num)
                .params("ispack", isBackpack ? "1" : "0").execute(callback);
    }

    public static void sendGiftByVideo(String videoId, String giftId, String num, HttpCallback callback, boolean isBackpack) {
        // Names the video by id instead of going through room(), so no liveuid or stream is sent;
        // ispack works as in sendLiveGift.
        Analytics.request("Video.sendGift", "sendGift").params("videoid", videoId).params("giftid", giftId)
                .params("giftcount", num).params("ispack", isBackpack ? "1" : "0").execute(callback);
    }

    public static void sendBarrage(String liveUid, String stream, String content, HttpCallback callback) {
        room("Live.sendBarrage", "sendBarrage", liveUid, stream).params("content", content).execute(callback);
    }

    public static void getGuardList(String liveUid, int p, HttpCallback callback) {
        // p is the page number, turned into a decimal string as every paged call here does.
        Analytics.request("Guard.getGuardList", "getGuardList").params("liveuid", liveUid).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getGuardBuyList(HttpCallback callback) {
        Analytics.request("Guard.getGuardBuyList", "getGuardBuyList").execute(callback);
    }

    public static void buyGuard(String liveUid, String stream, String guardId, HttpCallback callback) {
        room("Guard.buyGuard", "buyGuard", liveUid, stream).params("guardid", guardId).execute(callback);
    }

    public static void getGoodsList(int p, String liveUid, HttpCallback callback) {
        // The tag is Shop.GetSale, not the method's name, so that is the text cancel needs.
        Analytics.request("Shop.getSale", "Shop.GetSale").params("liveuid", liveUid).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getLiveGiftPrizePool(String liveUid, String liveId, HttpCallback callback) {
        // liveId fills the stream slot of room(), so the server receives it as stream.
        room("Live.getJackpot", "getLiveGiftPrizePool", liveUid, liveId).execute(callback);
    }

    public static void turnLuckPan(HttpCallback callback) {
        Analytics.request("Turntable.turn", "Turntable.turn").execute(callback);
    }

    public static void getWinRecord(int p, HttpCallback callback) {
        // Page p of the wheel's wins, tagged with the service name itself.
        Analytics.request("Turntable.GetWin", "Turntable.GetWin").params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * @param type 1 the coin is the total, shared at random; 0 the coin is each packet's
     */
    public static void sendRedPack(String liveUid, String coin, String count, String title, int type, int sub, HttpCallback callback) {
        // type and sub both go as decimal strings, with sub sent as type_grant.
        Analytics.request("Red.sendRed", "sendRedPack").params("liveuid", liveUid).params("coin", coin).params("nums", count)
                .params("des", title).params("type", String.valueOf(type)).params("type_grant", String.valueOf(sub)).execute(callback);
    }

    public static void getRedPackList(String liveUid, HttpCallback callback) {
        Analytics.request("Red.getRedList", "getRedPackList").params("liveuid", liveUid).execute(callback);
    }

    public static void robRedPack(String liveUid, String redId, HttpCallback callback) {
        // Identifies the packet by redid together with the room's liveuid.
        Analytics.request("Red.robRed", "robRedPack").params("liveuid", liveUid).params("redid", redId).execute(callback);
    }

    public static void getLiveReportList(HttpCallback callback) {
        Analytics.request("Live.getReportClass", "getLiveReportList").execute(callback);
    }

    public static void setReport(String toUid, String content, HttpCallback callback) {
        // The report needs only the reported user and the text; no room is sent.
        Analytics.request("Live.setReport", "setReport").params("touid", toUid).params("content", content).execute(callback);
    }

    /**
     * What an anchor or admin does to a user of the room: "Live.setShutUp", "Live.kicking" or "Live.setAdmin".
     */
    public static void manageUser(String service, String liveUid, String toUid, HttpCallback callback) {
        // The service comes from the caller, so the same method covers those actions, all under
        // the tag manageUser.
        Analytics.request(service, "manageUser").params("liveuid", liveUid).params("touid", toUid).execute(callback);
    }

    /**
     * A room's lists: "Live.getAdminList", "Live.getShutList" or "Live.getBlackList" (pages of p).
     */
    public static void getRoomUsers(String service, String liveUid, int p, HttpCallback callback) {
        // The service doubles as the tag, so each list can be cancelled apart from the others.
        Analytics.request(service, service).params("liveuid", liveUid).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getMyAdminRoomList(int p, HttpCallback callback) {
        Analytics.request("Live.getMyAdminRoomList", "getMyAdminRoomList").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getLiveRecord(String toUid, int p, HttpCallback callback) {
        Analytics.request("Live.getLiveRecord", "getLiveRecord").params("touid", toUid).params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * The anchor accepts another anchor's PK: the server pairs the two rooms.
     */
    public static void acceptPk(String pkUid, String stream, String pkSessionId, HttpCallback callback) {
        // A null pkSessionId is sent as an empty pkid.
        Analytics.request("Livepk.setPK", "acceptPk").params("pkuid", pkUid).params("stream", stream).params("pkid", pkSessionId == null ? "" : pkSessionId).execute(callback);
    }

    /**
     * The anchor opens a room: title, category, type (0 free, 1 password, 2 ticket, 3 by the minute) and its value.
     */
    public static void createRoom(String title, int liveClassId, int type, String typeVal, HttpCallback callback) {
        // The numeric class and type go as decimal strings, and typeVal passes through unchanged
        // as type_val.
        Analytics.request("Live.createRoom", "createRoom").params("title", title).params("liveclassid", String.valueOf(liveClassId))
                .params("type", String.valueOf(type)).params("type_val", typeVal).execute(callback);
    }

    public static void stopRoom(String liveUid, String stream, HttpCallback callback) {
        // Ends the room named by liveuid and stream through room().
        room("Live.stopRoom", "stopRoom", liveUid, stream).execute(callback);
    }

    /**
     * Puts a goods item of the anchor's shop on sale in the live room (1) or takes it off (0).
     */
    public static void setSale(String goodsId, int status, HttpCallback callback) {
        // status goes as issale in decimal, so 1 sends "1"; the tag is Shop.SetSale.
        Analytics.request("Shop.setSale", "Shop.SetSale").params("goodsid", goodsId).params("issale", String.valueOf(status)).execute(callback);
    }

    public static void setLinkMicEnable(boolean enable, HttpCallback callback) {
        // ismic is "1" when enable is true, otherwise "0".
        Analytics.request("Linkmic.setMic", "setLinkMicEnable").params("ismic", enable ? "1" : "0").execute(callback);
    }

    /**
     * The other anchors live now, to invite to a PK.
     */
    public static void getLivePkList(HttpCallback callback) {
        // Sends no params beyond the login params that Analytics.request adds.
        Analytics.request("Livepk.getLiveList", "getLivePkList").execute(callback);
    }
}
