package app.core.live.http;

import app.core.main.http.Analytics;
import app.http.HttpCallback;

/**
 * The live room's services on the server.
 */
public class GoodsApi {

    public static void cancel(String tag) {
        Analytics.cancel(tag);
    }

    /**
     * Which streaming SDK and settings an anchor goes live with.
     */
    public static void getLiveSdk(HttpCallback callback) {
        Analytics.request("Live.getSDK", "getLiveSdk").execute(callback);
    }
}
