// Stands in for the streaming library's pixel buffer frame (video.stream.lib.media.frame, not served).
package video.stream.lib.media.frame;

import java.nio.ByteBuffer;

public class BufferFrame {
    public final BufferFormat format;
    public final ByteBuffer buf;
    public final long pts;

    public BufferFrame(BufferFormat format, ByteBuffer buf, long pts) {
        this.format = format;
        this.buf = buf;
        this.pts = pts;
    }
}
