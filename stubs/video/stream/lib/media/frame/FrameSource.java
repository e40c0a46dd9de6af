// Stands in for the streaming library's source pin (video.stream.lib.media.frame, not served): the frames and
// their format go to the sink connected to it, if any.
package video.stream.lib.media.frame;

public class FrameSource<T> {
    public interface Sink<T> {
        void onFormatChanged(Object format);

        void onFrameAvailable(T frame);
    }

    private Sink<T> sink;

    public synchronized void connect(Sink<T> sink) {
        this.sink = sink;
    }

    public synchronized boolean isActive() {
        return sink != null;
    }

    public synchronized void setFormat(Object format) {
        if (sink != null) {
            sink.onFormatChanged(format);
        }
    }

    public synchronized void sendFrame(T frame) {
        if (sink != null) {
            sink.onFrameAvailable(frame);
        }
    }

    /**
     * Disconnects the sink; with release, it is told that no more frames come (a null frame).
     */
    public synchronized void detach(boolean release) {
        if (sink != null && release) {
            sink.onFrameAvailable(null);
        }
        sink = null;
    }
}
