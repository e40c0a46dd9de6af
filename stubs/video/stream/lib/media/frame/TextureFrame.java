// Stands in for the streaming library's GL texture frame (video.stream.lib.media.frame, not served).
package video.stream.lib.media.frame;

public class TextureFrame {
    public final TextureFormat format;
    public final int textureId;
    public final float[] texMatrix;
    public final long pts;

    public TextureFrame(TextureFormat format, int textureId, float[] texMatrix, long pts) {
        this.format = format;
        this.textureId = textureId;
        this.texMatrix = texMatrix;
        this.pts = pts;
    }
}
