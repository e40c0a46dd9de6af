package video.overlay;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.ConditionVariable;

import video.stream.lib.media.frame.FrameSource;
import video.stream.lib.media.frame.TextureFormat;
import video.stream.lib.media.frame.TextureFrame;
import video.stream.lib.media.util.gl.GLThread;
import video.stream.lib.media.util.gl.GlResource;
import video.stream.lib.media.util.gl.MatrixUtils;
import video.stream.lib.media.util.gl.TextureUtils;

/**
 * Uploads bitmaps to a GL texture and publishes them as texture frames.
 */
public class TextureRenderer extends FrameSource<TextureFrame>
{
    /**
     * Reused for every frame; each drawFrameNow overwrites it before calling sendFrame.
     */
    public float[] transformMatrix;
    public TextureFormat texture;
    public int textureId;
    public boolean waitForFrame;
    public GLThread glThread;
    public ConditionVariable frameReady;
    public GlResource pending;

    /**
     * Registers both listeners on glThread for the renderer's lifetime, and release() removes
     * them.
     */
    public TextureRenderer(GLThread glThread)
    {
        this.transformMatrix = new float[16];
        this.textureId = -1;
        this.frameReady = new ConditionVariable();
        this.contextListener = new GLThread.ContextListener()
        {
            @Override
            public void onContextReset()
            {
                // Forgetting the texture makes the next drawFrameNow allocate a new one and call
                // setFormat again.
                TextureRenderer.this.texture = null;
                TextureRenderer.this.textureId = -1;

                GlResource pending = TextureRenderer.this.pending;
                if (pending != null) {
                    pending.release();
                    throw null;
                }
            }
        };
        this.frameListener = new GLThread.FrameListener()
        {
            @Override
            public void onFrameDrawn()
            {
                // Any frame drawn on glThread opens frameReady, but only while waitForFrame is
                // set.
                if (TextureRenderer.this.waitForFrame) {
                    TextureRenderer.this.frameReady.open();
                }
            }
        };
        this.glThread = glThread;
        // Reset the texture state when the context is reset
        this.glThread.addListener(this.contextListener);
        // Allow to wait for a single frame to be drawn
        this.glThread.addListener(this.frameListener);
        this.waitForFrame = false;
    }

    /**
     * Whether queueFrame() blocks until the frame has been drawn on the GL thread.
     *
     * @param waitForFrame Whether to wait for the frame to be drawn
     */
    public void setWaitForFrame(boolean waitForFrame)
    {
        this.waitForFrame = waitForFrame;
    }

    /**
     * Removes the GL thread listeners and frees the texture.
     */
    public void release()
    {
        detach(true);
        this.glThread.removeListener(this.contextListener);
        this.glThread.removeListener(this.frameListener);
        // From another thread this is posted, so the texture may still exist when release()
        // returns.
        scheduleRelease();
        this.pending = null;
    }

    /**
     * Schedule a release on the GL thread
     */
    public void scheduleRelease()
    {
        // Release locally if we are on the GL thread
        if (this.glThread.isGlThread()) {
            releaseResources();
        } else {
            this.glThread.post(new Runnable()
            {
                @Override
                public void run()
                {
                    TextureRenderer.this.releaseResources();
                }
            });
        }
    }

    /**
     * Draws the bitmap on the GL thread, or right away when called from it.
     *
     * @param bitmap Bitmap to be drawn
     * @param sampleSize Rotation of the frame in degrees
     * @param timestampMs Frame timestamp
     * @param recycle Whether the bitmap should be recycled after being uploaded
     */
    public void queueFrame(final Bitmap bitmap, final int sampleSize, final long timestampMs,
                           final boolean recycle)
    {
        // On the GL thread the frame is drawn inline, because posting and then blocking on
        // frameReady there would wait on itself.
        if (this.glThread.isGlThread()) {
            drawFrameNow(bitmap, sampleSize, timestampMs, recycle);
        } else {
            if (this.waitForFrame) {
                // Closed before posting, so an earlier open() cannot let block() return before
                // this frame is drawn.
                this.frameReady.close();
            }
            // When getState() is 2 nothing is posted, and the call returns without waiting.
            if (this.glThread.getState() != 2) {
                this.glThread.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        TextureRenderer.this.drawFrameNow(bitmap, sampleSize, timestampMs, recycle);
                        if (TextureRenderer.this.waitForFrame) {
                            TextureRenderer.this.frameReady.open();
                        }
                    }
                });
                if (this.waitForFrame) {
                    // frameListener also opens frameReady, so any frame drawn after the close ends
                    // the wait.
                    this.frameReady.block();
                }
            }
        }
    }

    public void submitFrame(Bitmap bitmap, boolean recycle)
    {
        // The timestamp is in milliseconds from the monotonic nanoTime clock, not wall time.
        // sampleSize 0 keeps the bitmap's own width and height.
        queueFrame(bitmap, 0, System.nanoTime() / 1000 / 1000, recycle);
    }

    /**
     * Must run on the GL thread. A null or recycled bitmap clears the picture but keeps the last
     * format.
     */
    public final void drawFrameNow(Bitmap bitmap, int sampleSize, long timestampMs, boolean recycle)
    {
        boolean recreateTexture = false;

        if (bitmap != null && !bitmap.isRecycled())
        {
            // Recreate texture if the size changes
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Quarter turns swap the axes: a 640x480 bitmap with sampleSize 90 or 270 gives a
            // 480x640 texture.
            if (sampleSize % 180 != 0) {
                width = bitmap.getHeight();
                height = bitmap.getWidth();
            }

            if (this.texture == null || this.texture.width != width
                || this.texture.height != height)
            {
                this.texture = new TextureFormat(1, width, height);
                recreateTexture = true;
                // The old texture has the wrong size, and passing -1 to loadTexture makes it
                // allocate a new one.
                if (this.textureId != -1) {
                    GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
                    this.textureId = -1;
                }
            }

            this.textureId = TextureUtils.loadTexture(bitmap, this.textureId);

            // The bitmap is recycled even when the upload fails below.
            if (recycle) {
                bitmap.recycle();
            }

            if (this.textureId == -1) {
                // When the upload fails, neither a format change nor a frame is sent.
                return;
            }

            if (recreateTexture) {
                // The format is published only after a successful upload of a new size, and before
                // the first frame of that size.
                setFormat(this.texture);
            }

            MatrixUtils.setTransform(this.transformMatrix, 1.0f, 1.0f, sampleSize);

            sendFrame(
                new TextureFrame(this.texture, this.textureId,
                    this.transformMatrix, timestampMs)
            );
        }
        else
        {
            if (this.texture == null)
            {
                // Nothing has been drawn yet
                return;
            }
            // An id of -1 with a null matrix marks the frame as empty. The format stays set, so
            // each later empty call sends this again.
            if (this.textureId != -1) {
                GLES20.glDeleteTextures(1, new int[]{ this.textureId }, 0);
                this.textureId = -1;
            }
            sendFrame(new TextureFrame(this.texture, -1, null, 0L));
        }
    }

    // must be called on the GL thread
    public final void releaseResources()
    {
        // Must run on the GL thread; scheduleRelease() posts it there when needed.
        GlResource pending = this.pending;
        if (pending != null) {
            pending.release();
            throw null;
        }
        if (this.textureId != -1) {
            GLES20.glDeleteTextures(1, new int[] { this.textureId }, 0);
            this.textureId = -1;
        }
        // A null texture makes the next drawFrameNow recreate the texture and republish the
        // format.
        this.texture = null;
    }

    public GLThread.ContextListener contextListener;
    public GLThread.FrameListener frameListener;
}
