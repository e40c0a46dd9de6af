/*
 * Static wrappers that each build one server request through Analytics.request, naming the service
 * method and a tag, add the call's parameters as strings and hand the reply to the caller's
 * callback. The tag is what cancel takes, so a screen that closes can drop its pending calls by
 * the same string, as MusicLoadTask does with getMusicList and FacePanel with getComments and
 * getReplys. Page numbers p are sent as their decimal text. The watch-start and watch-end calls
 * are fire and forget, with empty callbacks, and the collected-music call reads local MusicDao
 * rows before it asks the server.
 */
package app.core.video.http;

import com.lzy.okgo.callback.AbsCallback;
import com.velsatec.video.bean.LookVideoTimeBean;

import app.base.live.bean.MusicBean2;
import app.core.main.http.Analytics;
import app.music.db.MusicDao;
import app.http.BaseHttpCallback;
import app.http.HttpCallback;

/**
 * The short videos' services on the server.
 */
public class StatsTracker {

    /**
     * Drops pending requests made under tag, the second argument of Analytics.request below; a tag
     * that differs from its method's name, such as getMusicCollectList or videoSearchMusic, must
     * be cancelled by that tag.
     */
    public static void cancel(String tag) {
        Analytics.cancel(tag);
    }

    public static void getVideoList(int p, HttpCallback callback) {
        Analytics.request("Video.getVideoList", "getVideoList").params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * The home tab's recommended videos.
     */
    public static void loadVideos(int p, HttpCallback callback) {
        // Same shape as getVideoList but with a different service and tag, so the two lists can be
        // cancelled apart.
        Analytics.request("Video.getRecommendVideos", "getHomeVideoList").params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * How long the user watched a video; the server answers the yuanbao it rewards.
     */
    public static void uploadWatchTime(String videoId, float length, BaseHttpCallback<LookVideoTimeBean> callback) {
        // The callback is typed for LookVideoTimeBean but is passed on as a raw AbsCallback;
        // length goes as String.valueOf of the float, so 12.5f is sent as 12.5.
        Analytics.request("Video.setLookTime", "uploadWatchTime").params("videoid", videoId)
                .params("length", String.valueOf(length)).execute((AbsCallback) callback);
    }

    public static void videoWatchStart(String uid, String videoId) {
        // The reply is ignored: onSuccess does nothing, so the caller learns of neither success
        // nor failure.
        Analytics.request("Video.addView", "videoWatchStart").params("touid", uid).params("videoid", videoId)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });
    }

    public static void videoWatchEnd(String uid, String videoId) {
        // Same as videoWatchStart: the result is dropped.
        Analytics.request("Video.setWatched", "videoWatchEnd").params("touid", uid).params("videoid", videoId)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });
    }

    /**
     * Likes the video, or takes the like back: info[0] {islike, likes}.
     */
    public static void setLike(String videoId, HttpCallback callback) {
        // The reply toggles the like: VideoPlayerView reads info[0] as JSON with islike and likes
        // and rebuilds its like icon and count from them.
        Analytics.request("Video.addLike", "setLike").params("videoid", videoId).execute(callback);
    }

    public static void setShare(String videoId, HttpCallback callback) {
        Analytics.request("Video.addShare", "setShare").params("videoid", videoId).execute(callback);
    }

    public static void deleteVideo(String videoId, HttpCallback callback) {
        Analytics.request("Video.del", "deleteVideo").params("videoid", videoId).execute(callback);
    }

    public static void getReportList(HttpCallback callback) {
        Analytics.request("Video.getReportContentlist", "getReportList").execute(callback);
    }

    public static void setReport(String videoId, String content, HttpCallback callback) {
        Analytics.request("Video.report", "setReport").params("videoid", videoId).params("content", content).execute(callback);
    }

    /**
     * A comment (commentId and pid "0") or a reply in the thread commentId to the comment pid.
     */
    public static void setComment(String toUid, String videoId, String content, String commentId, String pid, HttpCallback callback) {
        // All five values pass through unchanged; a new top-level comment sends "0" for both
        // commentid and pid, as the note above says.
        Analytics.request("Video.setComment", "setComment").params("touid", toUid).params("videoid", videoId)
                .params("content", content).params("commentid", commentId).params("pid", pid).execute(callback);
    }

    public static void getComments(String videoId, int p, HttpCallback callback) {
        Analytics.request("Video.getComments", "getComments").params("videoid", videoId).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getReplies(String commentId, int p, HttpCallback callback) {
        // Tagged getReplys, the string FacePanel.release cancels.
        Analytics.request("Video.getReplys", "getReplys").params("commentid", commentId).params("p", String.valueOf(p)).execute(callback);
    }

    public static void setCommentLike(String commentId, HttpCallback callback) {
        Analytics.request("Video.addCommentLike", "setCommentLike").params("commentid", commentId).execute(callback);
    }

    public static void publish(String title, String href, String thumb, String musicId, String goodsId, HttpCallback callback) {
        Analytics.request("Video.setVideo", "publish").params("title", title).params("href", href).params("thumb", thumb)
                .params("music_id", musicId).params("goodsid", goodsId).execute(callback);
    }

    public static void getMusicClassList(HttpCallback callback) {
        Analytics.request("Music.classify_list", "getMusicClassList").execute(callback);
    }

    public static void getMusicList(String classId, int p, HttpCallback callback) {
        Analytics.request("Music.music_list", "getMusicList").params("classify", classId).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getHotMusicList(int p, HttpCallback callback) {
        Analytics.request("Music.hotLists", "getHotMusicList").params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * The tracks collected on this device (MusicDao), as the server lists them.
     */
    public static void getCollectMusicList(int p, HttpCallback callback) {
        // ids joins every stored track id, each followed by a comma: stored ids 3 and 7 give
        // "3,7,".
        StringBuilder ids = new StringBuilder();
        for (MusicBean2 bean : MusicDao.getInstance().queryAll()) {
            ids.append(bean.getId()).append(',');
        }
        // The id list is read from the DAO synchronously, before the request is built.
        Analytics.request("Music.getCollectMusicLists", "getMusicCollectList").params("ids", ids.toString())
                .params("p", String.valueOf(p)).execute(callback);
    }

    public static void searchMusic(String key, int p, HttpCallback callback) {
        Analytics.request("Music.searchMusic", "videoSearchMusic").params("key", key).params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * The videos touid published.
     */
    public static void getHomeVideo(String touid, int p, HttpCallback callback) {
        Analytics.request("Video.getHomeVideo", "getHomeVideo").params("touid", touid).params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * The videos touid shared to their dynamics.
     */
    public static void getDynamicList(String touid, int p, HttpCallback callback) {
        Analytics.request("Video.getDynamic", "getDynamic").params("touid", touid).params("p", String.valueOf(p)).execute(callback);
    }

    public static void deleteDynamic(String shareId, String videoId, HttpCallback callback) {
        // A dynamic is removed by its share id together with the id of the video it shared.
        Analytics.request("Video.delDynamic", "deleteDynamic").params("shareid", shareId).params("videoid", videoId).execute(callback);
    }

    /**
     * The videos the user liked.
     */
    public static void getLikeVideos(int p, HttpCallback callback) {
        Analytics.request("Video.getLikeVideos", "getLikeVideos").params("p", String.valueOf(p)).execute(callback);
    }
}
