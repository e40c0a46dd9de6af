// Stands in for the streaming library's pixel buffer format (video.stream.lib.media.frame, not served).
package video.stream.lib.media.frame;

public class BufferFormat {
    public final int format;
    public final int width;
    public final int height;
    public final int orientation;

    public BufferFormat(int format, int width, int height, int orientation) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
}
