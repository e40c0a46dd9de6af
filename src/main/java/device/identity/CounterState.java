/*
 * Keeps a single shared set of counters, codes, timestamps and transfer sizes that any caller
 * reaches through getInstance. Callers increment, set, read or reset single fields. The
 * increments, the int setters and setTimestamp lock on the class object, which is also the monitor
 * getInstance uses. The float and long setters (except setTimestamp), setDuration, the getters and
 * the final reset methods use no lock and rely on volatile for visibility only. resetAll zeroes
 * every field except retryCount, which has no reset method.
 */
package device.identity;

public class CounterState {
    /**
     * volatile makes each write visible to other threads, but it does not make ++ atomic, so the
     * increment methods take the class lock.
     */
    public volatile int requestCount;
    public volatile int retryCount;
    public volatile int openCount;
    public volatile int errorCode;
    public volatile long timestamp;
    public volatile int level;
    public volatile int mode;
    public volatile int status;
    public volatile int type;
    public volatile float ratio;
    public volatile long totalBytes;
    public volatile long bytesReceived;
    public volatile int duration;
    public volatile long expiry;

    /**
     * Null until the first getInstance call creates the object.
     */
    public static CounterState instance = null;

    /**
     * The whole check-and-create runs under the class lock, so concurrent first calls all get the
     * same object.
     */
    public static CounterState getInstance() {
        synchronized (CounterState.class) {
            if (instance == null) {
                instance = new CounterState();
            }
            return instance;
        }
    }

    /**
     * Holds no lock, so another thread can write a field between these steps. resetTimestamp and
     * resetTimestampValue both zero timestamp.
     */
    public void resetAll() {
        resetRequestCount();
        resetOpenCount();
        resetErrorCode();
        resetTimestamp();
        resetTimestampValue();
        resetType();
        resetLevel();
        resetMode();
        resetStatus();
        resetRatio();
        resetTotalBytes();
        resetBytesReceived();
        resetDuration();
        clearExpiry();
    }

    /**
     * Plain volatile write with no lock, unlike setErrorCode.
     */
    public final void resetErrorCode() {
        errorCode = 0;
    }

    public final void resetTimestamp() {
        timestamp = 0L;
    }

    public final void resetLevel() {
        level = 0;
    }

    public final void resetMode() {
        mode = 0;
    }

    /**
     * Uses the same class monitor as the increments, so a set cannot run at the same time as
     * another locked update.
     */
    public void setErrorCode(int errorCode) {
        synchronized (CounterState.class) {
            this.errorCode = errorCode;
        }
    }

    public void setLevel(int level) {
        synchronized (CounterState.class) {
            this.level = level;
        }
    }

    public void setMode(int mode) {
        synchronized (CounterState.class) {
            this.mode = mode;
        }
    }

    public void setStatus(int status) {
        synchronized (CounterState.class) {
            this.status = status;
        }
    }

    public void setType(int type) {
        synchronized (CounterState.class) {
            this.type = type;
        }
    }

    /**
     * Unlike the int setters above, this writes without the class lock.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public final void clearExpiry() {
        expiry = 0L;
    }

    /**
     * openCount++ is a read, an add and a write. With the lock, two threads starting from 5 end at
     * 7. Without it, both could write 6.
     */
    public void incrementOpenCount() {
        synchronized (CounterState.class) {
            openCount++;
        }
    }

    public void resetOpenCount() {
        synchronized (CounterState.class) {
            openCount = 0;
        }
    }

    public void incrementRequestCount() {
        synchronized (CounterState.class) {
            requestCount++;
        }
    }

    /**
     * Reads without the lock, so it can return the value from just before an increment that is
     * still running.
     */
    public int getRequestCount() {
        return requestCount;
    }

    public void resetRequestCount() {
        synchronized (CounterState.class) {
            requestCount = 0;
        }
    }

    public void incrementRetryCount() {
        synchronized (CounterState.class) {
            retryCount++;
        }
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Same effect as resetTimestamp.
     */
    public void resetTimestampValue() {
        timestamp = 0L;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLevel() {
        return level;
    }

    public int getMode() {
        return mode;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public float getRatio() {
        return ratio;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public int getDuration() {
        return duration;
    }

    public long getExpiry() {
        return expiry;
    }

    public final void resetDuration() {
        duration = 0;
    }

    public void setTimestamp(long timestamp) {
        synchronized (CounterState.class) {
            this.timestamp = timestamp;
        }
    }

    public final void resetType() {
        type = 0;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public final void resetRatio() {
        ratio = 0.0f;
    }

    public final void resetTotalBytes() {
        totalBytes = 0L;
    }

    public final void resetBytesReceived() {
        bytesReceived = 0L;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public final void resetStatus() {
        status = 0;
    }
}
