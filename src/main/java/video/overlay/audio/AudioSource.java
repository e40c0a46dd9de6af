/*
 * Audio input contract: start, read blocks into a ByteBuffer, stop, then release.
 */
package video.overlay.audio;

import java.nio.ByteBuffer;

public interface AudioSource
{
    int start();
    int read(ByteBuffer buffer, int bufferSize);
    void setVolume(float volume);
    void setLatencyCheck(boolean on);
    int stop();
    void release();

    long getTimestampUs();
}
