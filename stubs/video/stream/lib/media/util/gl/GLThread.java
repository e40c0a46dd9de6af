// Stands in for the streaming library's GL thread (video.stream.lib.media.util.gl, not served): one thread that
// runs the posted GL work in order. It makes no EGL context itself, so it tells its context and frame listeners
// nothing; the streamer that owns the context would.
package video.stream.lib.media.util.gl;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GLThread {
    public interface ContextListener {
        void onContextReset();
    }

    public interface FrameListener {
        void onFrameDrawn();
    }

    public static final int STATE_RUNNING = 1;
    public static final int STATE_RELEASED = 2;
    private final HandlerThread thread = new HandlerThread("GLThread");
    private final Handler handler;
    private volatile int state;
    public final List<ContextListener> contextListeners = new CopyOnWriteArrayList<>();
    public final List<FrameListener> frameListeners = new CopyOnWriteArrayList<>();

    public GLThread() {
        thread.start();
        handler = new Handler(thread.getLooper());
        state = STATE_RUNNING;
    }

    public void addListener(ContextListener listener) {
        contextListeners.add(listener);
    }

    public void removeListener(ContextListener listener) {
        contextListeners.remove(listener);
    }

    public void addListener(FrameListener listener) {
        frameListeners.add(listener);
    }

    public void removeListener(FrameListener listener) {
        frameListeners.remove(listener);
    }

    public boolean isGlThread() {
        return Thread.currentThread() == thread;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public int getState() {
        return state;
    }

    public void release() {
        state = STATE_RELEASED;
        thread.quitSafely();
    }
}
