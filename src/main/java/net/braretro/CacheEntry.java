/*
 * Mutable record for one CacheManager entry, holding the callback plus the timing and refresh
 * counters that the manager's scan loop reads and updates.
 */
package net.braretro;

public final class CacheEntry {
	public String key;
	public ExpireCallback callback;
	public long expireTime;
	public long createTime;
	public long lastRefreshTime;
	public long refreshCount;
	public long maxRefreshCount;
	public long initialDelay;

	public CacheEntry(ExpireCallback callback, String key, Object value, long expireTimeMs) {
		this.callback = callback;
		this.key = key;
		this.expireTime = expireTimeMs;
	}
}
