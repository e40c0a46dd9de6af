// Stands in for the streaming library's GL texture format (video.stream.lib.media.frame, not served).
package video.stream.lib.media.frame;

public class TextureFormat {
    public final int colorFormat;
    public final int width;
    public final int height;

    public TextureFormat(int colorFormat, int width, int height) {
        this.colorFormat = colorFormat;
        this.width = width;
        this.height = height;
    }
}
