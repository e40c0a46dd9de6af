/*
 * Tests TimestampOverlay and both audio sources under Robolectric with native graphics. The
 * overlay tests connect a sink to secondaryBuffer to collect every frame it emits. They check that
 * nothing renders until the frame size is set, and that a pending update waits for both the frame
 * size and the view size. The audio tests check that the silent source paces reads to real time,
 * and that the mic source applies gain with clipping and can write a latency marker.
 */
package video.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import video.overlay.audio.MicAudioSource;
import video.overlay.audio.SilentAudioSource;
import video.stream.lib.media.frame.BufferFrame;
import video.stream.lib.media.frame.FrameSource;
import video.stream.lib.media.util.gl.GLThread;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayTest {
    /**
     * One GL thread per test instance, released after each test.
     */
    private final GLThread gl = new GLThread();
    private final List<BufferFrame> frames = new ArrayList<>();

    @After
    public void releaseGl() {
        gl.release();
    }

    private TimestampOverlay overlay() {
        TimestampOverlay overlay = new TimestampOverlay(gl);
        overlay.secondaryBuffer.connect(new FrameSource.Sink<BufferFrame>() {
            public void onFormatChanged(Object format) {
            }

            public void onFrameAvailable(BufferFrame frame) {
                // Frames are kept in arrival order; release sends a null frame last, which the
                // first test checks.
                frames.add(frame);
            }
        });
        return overlay;
    }

    @Test
    public void timestampGoesIntoThePipelineScaledToTheFrame() {
        TimestampOverlay overlay = overlay();
        // No frame size is set yet, so no frame is emitted.
        overlay.renderTimestamp(Color.WHITE, "yyyy-MM-dd", 0.2f, 0);
        assertTrue(frames.isEmpty());

        overlay.setFrameSize(1280, 720);
        overlay.renderTimestamp(Color.WHITE, "yyyy-MM-dd", 0.2f, 0);
        BufferFrame frame = frames.get(0);
        // Width 256 is 0.2 of the 1280-pixel frame width; the height is only required to be even.
        assertEquals(256, frame.format.width);
        assertEquals(0, frame.format.height % 2);
        boolean white = false;
        // Reads each pixel as a 4-byte int. Every byte of Color.WHITE is 0xFF, so the buffer's
        // byte order does not affect the match.
        for (int i = 0; i < frame.format.width * frame.format.height; i++) {
            white |= frame.buf.getInt(i * 4) == Color.WHITE;
        }
        assertTrue(white);
        overlay.release();
        assertNull(frames.get(frames.size() - 1));
    }

    @Test
    public void pendingUpdateRunsOnceAllSizesAreKnown() throws Exception {
        TimestampOverlay overlay = overlay();
        CountDownLatch ran = new CountDownLatch(1);
        overlay.pendingUpdate = ran::countDown;
        overlay.setFrameSize(1280, 720);
        // The frame size alone leaves the update pending; it runs, and the field is cleared, only
        // once the view size arrives too.
        assertTrue(overlay.pendingUpdate != null);
        overlay.setViewSize(720, 1280);
        assertTrue(ran.await(2, TimeUnit.SECONDS));
        assertNull(overlay.pendingUpdate);
    }

    @Test
    public void silentSourceGivesZeroesAtRealTimePace() {
        SilentAudioSource silent = new SilentAudioSource(44100, 2, 1024);
        ByteBuffer buffer = ByteBuffer.allocate(4096);
        buffer.put(0, (byte) 7);
        // Before start, a read returns 0 bytes.
        assertEquals(0, silent.read(ByteBuffer.allocate(100), 4096));
        silent.start();
        long start = System.nanoTime();
        // If samples are 2 bytes, 4096 bytes of 2-channel audio is 1024 frames, about 23 ms at
        // 44100 Hz, so the read must take at least 20 ms.
        assertEquals(4096, silent.read(buffer, 4096));
        assertTrue(System.nanoTime() - start >= 20_000_000L);
        // The 7 placed at index 0 has been overwritten with silence.
        assertEquals(0, buffer.get(0));
    }

    @Test
    public void micSourceAppliesGainAndLatencyMarker() {
        // The shadow AudioRecord returns 6 bytes: the 16-bit samples 30000, -30000 and 100.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInDirectBuffer(ByteBuffer buf, int size, boolean blocking) {
                buf.putShort(0, (short) 30000).putShort(2, (short) -30000).putShort(4, (short) 100);
                return 6;
            }
        });
        MicAudioSource mic = new MicAudioSource(44100, 1, 1024);
        ByteBuffer buffer = ByteBuffer.allocateDirect(2048);
        assertEquals(0, mic.start());
        mic.setVolume(1.5f);
        assertEquals(6, mic.read(buffer, 2048));
        // A gain of 1.5 turns 30000 into 45000, clipped to 32767, and -30000 into -45000, clipped
        // to -32768; 100 becomes 150 unclipped.
        assertEquals(32767, buffer.getShort(0));
        assertEquals(-32768, buffer.getShort(2));
        assertEquals(150, buffer.getShort(4));

        mic.setLatencyCheck(true);
        mic.read(buffer, 2048);
        // With the latency check on, the first sample is forced to Short.MAX_VALUE and the next to
        // 0, instead of the scaled input.
        assertEquals(Short.MAX_VALUE, buffer.getShort(0));
        assertEquals(0, buffer.getShort(2));
        mic.stop();
        mic.release();
    }
}
