// Stands in for Tencent LiteAV's TXVodPlayConfig (com.tencent.rtmp, not served): the settings a player is given.
package com.tencent.rtmp;

import java.util.Map;

public class TXVodPlayConfig {
    int progressInterval = 500;

    public void setMaxCacheItems(int maxCacheItems) {
    }

    public void setProgressInterval(int intervalMs) {
        progressInterval = intervalMs;
    }

    public void setHeaders(Map<String, String> headers) {
    }

    public void setCacheFolderPath(String path) {
    }
}
