/*
 * Runs a background loop on one WorkerThread that, roughly every millisecond, scans the registered
 * CacheEntry objects, fires the ExpireCallback of entries that are due and removes entries whose
 * refresh limit is used up. The manager passes itself as the worker's TaskCallback, so start()
 * launches execute() on that thread and stop() clears the running flag and joins it. stateLock
 * guards the running flag and entriesLock guards the map, so put() can run alongside the scan.
 */
package net.braretro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class CacheManager implements TaskCallback {

	public WorkerThread worker;
	public Map<String, CacheEntry> entries;
	public ReentrantLock stateLock;
	public ReentrantLock entriesLock;
	public boolean running;

	public CacheManager() {
		// Passing this as the callback makes WorkerThread.runTask call execute() on the worker's
		// thread.
		this.worker = new WorkerThread(this, null);
		this.entries = new HashMap<String, CacheEntry>();
		this.stateLock = new ReentrantLock();
		this.entriesLock = new ReentrantLock();
		this.running = false;
	}

	@Override
	public final void execute() {
		while (this.isRunning()) {
			long currentTime = System.currentTimeMillis();
			Map<String, CacheEntry> map = this.entries;
			List<String> keys = new ArrayList<String>();
			// Keys are copied under the lock so the scan works on a snapshot; entries added
			// meanwhile wait for the next pass, and entries removed meanwhile come back as null
			// below and are skipped.
			this.entriesLock.lock();
			Iterator<String> iterator = map.keySet().iterator();
			while (iterator.hasNext()) {
				keys.add(iterator.next());
			}
			this.entriesLock.unlock();
			Iterator<String> iter = keys.iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				this.entriesLock.lock();
				CacheEntry entry = (CacheEntry) this.entries.get(key);
				this.entriesLock.unlock();
				if (entry != null) {
					int action = 0;
					// Action 1 means another callback is allowed and 2 means the limit is reached;
					// a maxRefreshCount of zero or less means unlimited callbacks.
					if (entry.maxRefreshCount <= 0 || entry.refreshCount < entry.maxRefreshCount) {
						action = 1;
					} else {
						action = 2;
					}
					// Before the first callback, with a positive initialDelay, the entry is due
					// once initialDelay has passed since createTime; otherwise it is due once
					// expireTime has passed since the last callback, or since creation while
					// lastRefreshTime is still 0. An entry that is not due gets action 0 and is
					// left untouched.
					if (entry.initialDelay <= 0 || entry.refreshCount != 0) {
						if ((entry.lastRefreshTime != 0) ? ((currentTime - entry.lastRefreshTime >= entry.expireTime)
								? true
								: false)
								: ((currentTime - entry.createTime >= entry.expireTime) ? true : false)) {
							action |= 0;
						} else {
							action = 0;
						}
					} else {
						if ((currentTime - entry.createTime >= entry.initialDelay) ? true : false) {
							action |= 0;
						} else {
							action = 0;
						}
					}

					// Example with expireTime 1000, maxRefreshCount 3 and initialDelay 500,
					// created at t=0: callbacks fire near t=500, 1500 and 2500, and near t=3500
					// the entry is due with its limit reached, so it is removed without a
					// callback.
					if (action == 1) {
						entry.lastRefreshTime = currentTime;
						entry.refreshCount++;
					}
					if (action == 1) {
						ExpireCallback callback = entry.callback;
						if (callback != null) {
							// The callback runs on the worker thread with no lock held, so a slow
							// callback delays the rest of the scan.
							callback.onExpired();
						}
					} else if (action == 2) {
						this.entriesLock.lock();
						this.entries.remove(key);
						this.entriesLock.unlock();
					}
				}
			}
			Debug.sleep(1);
		}
	}

	public final boolean isRunning() {
		boolean b = false;
		this.stateLock.lock();
		b = this.running;
		this.stateLock.unlock();
		return b;
	}

	public final void start() {
		// A second start while running returns at once; the flag is set before the thread starts
		// so execute's first isRunning check passes.
		if (this.isRunning()) {
			return;
		}
		this.stateLock.lock();
		this.running = true;
		this.stateLock.unlock();
		this.worker.start();
	}

	public final void stop() {
		if (!this.isRunning()) {
			return;
		}
		this.stateLock.lock();
		this.running = false;
		this.stateLock.unlock();
		// The loop sees the cleared flag at the top of its next pass, so join returns once the
		// current pass finishes.
		this.worker.join();
	}

	public final void put(CacheEntry cacheEntry) {
		// Re-putting an entry restarts its schedule and count, and an existing key is replaced by
		// the new entry.
		cacheEntry.createTime = System.currentTimeMillis();
		cacheEntry.refreshCount = 0;
		cacheEntry.lastRefreshTime = 0;
		this.entriesLock.lock();
		this.entries.put(cacheEntry.key, cacheEntry);
		this.entriesLock.unlock();
	}
}
