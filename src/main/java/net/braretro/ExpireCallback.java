/*
 * Receives the periodic expiry signal raised by CacheManager's worker thread.
 */
package net.braretro;

/**
 * 超时回调接口
 *
 */
public interface ExpireCallback {

    void onExpired();
}
