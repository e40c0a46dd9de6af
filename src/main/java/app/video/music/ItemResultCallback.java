/*
 * Callback receiving an int item plus an HttpCallback; VideoCache stores these by key.
 */
package app.video.music;

import app.http.HttpCallback;

public interface ItemResultCallback {
    void onResult(int item, HttpCallback callback);
}
