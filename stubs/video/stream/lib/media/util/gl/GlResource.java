// Stands in for the streaming library's GL resource (video.stream.lib.media.util.gl, not served).
package video.stream.lib.media.util.gl;

public interface GlResource {
    void release();
}
