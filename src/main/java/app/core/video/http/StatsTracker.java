package app.core.video.http;

import com.lzy.okgo.callback.AbsCallback;
import com.velsatec.video.bean.LookVideoTimeBean;

import app.core.main.http.Analytics;
import app.http.BaseHttpCallback;
import app.http.HttpCallback;

/**
 * The short videos' services on the server.
 */
public class StatsTracker {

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
        Analytics.request("Video.getRecommendVideos", "getHomeVideoList").params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * How long the user watched a video; the server answers the yuanbao it rewards.
     */
    public static void uploadWatchTime(String videoId, float length, BaseHttpCallback<LookVideoTimeBean> callback) {
        Analytics.request("Video.setLookTime", "uploadWatchTime").params("videoid", videoId)
                .params("length", String.valueOf(length)).execute((AbsCallback) callback);
    }

    public static void videoWatchStart(String uid, String videoId) {
        Analytics.request("Video.addView", "videoWatchStart").params("touid", uid).params("videoid", videoId)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });
    }

    public static void videoWatchEnd(String uid, String videoId) {
        Analytics.request("Video.setWatched", "videoWatchEnd").params("touid", uid).params("videoid", videoId)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });
    }
}
