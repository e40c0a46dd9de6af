/*
 * Keeps two overlays on the GL thread: a stored overlay bitmap sent to the primary renderer, and a
 * date-time text bitmap sent to the secondary renderer after a scaled copy goes into the secondary
 * pixel buffer. A context listener re-pushes both overlays after a GL context reset, when the
 * renderers lose their textures. A pending update is posted only once frame and view sizes are all
 * nonzero.
 */
package video.overlay;

import android.graphics.Bitmap;
import android.text.TextUtils;

import video.stream.lib.media.util.TextBitmaps;
import video.stream.lib.media.util.gl.GLThread;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

public class TimestampOverlay
{
    public TextureRenderer primaryRenderer;
    public PixelBuffer primaryBuffer;
    public TextureRenderer secondaryRenderer;
    public PixelBuffer secondaryBuffer;

    public GLThread glThread;

    public int viewWidth;
    public int viewHeight;

    public int frameWidth;
    public int frameHeight;

    public Timer timer;
    public Runnable pendingUpdate;

    public TimestampOverlay(GLThread glThread)
    {
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.frameWidth = 0;
        this.frameHeight = 0;
        this.primaryRenderer = new TextureRenderer(glThread);
        this.primaryBuffer = new PixelBuffer();
        this.secondaryRenderer = new TextureRenderer(glThread);
        this.secondaryBuffer = new PixelBuffer();
        // With waiting on, submitFrame from another thread returns only after the GL thread has
        // run the draw.
        this.primaryRenderer.setWaitForFrame(true);
        this.secondaryRenderer.setWaitForFrame(true);

        this.glThread = glThread;
        // Field initializers run before this body, so contextListener and bitmapLock, declared
        // further down, already exist here.
        this.glThread.addListener(this.contextListener);
    }

    public void setFrameSize(int width, int height)
    {
        this.frameWidth = width;
        this.frameHeight = height;
        // Posts the pending update once, from whichever size setter makes all four sizes nonzero,
        // then clears it so it is not posted twice.
        if (isReady() && this.pendingUpdate != null)
        {
            this.glThread.post(this.pendingUpdate);
            this.pendingUpdate = null;
        }
    }

    public void setViewSize(int width, int height)
    {
        this.viewWidth = width;
        this.viewHeight = height;
        if (isReady() && this.pendingUpdate != null)
        {
            this.glThread.post(this.pendingUpdate);
            this.pendingUpdate = null;
        }
    }

    public void release()
    {
        // Cancelling the timer first also makes the context listener skip the timestamp redraw,
        // since it checks timer for null.
        if (this.timer != null)
        {
            this.timer.cancel();
            this.timer = null;
        }
        // Recycled under the same lock the context-reset runnable takes, so that runnable never
        // pushes a bitmap recycled mid-push.
        synchronized (this.bitmapLock)
        {
            if (this.overlayBitmap != null)
            {
                this.overlayBitmap.recycle();
                this.overlayBitmap = null;
            }
        }
        this.primaryRenderer.release();
        this.primaryBuffer.reset();
        this.secondaryRenderer.release();
        this.secondaryBuffer.reset();

        this.glThread.removeListener(this.contextListener);
    }

    public final boolean isReady()
    {
        return this.viewWidth != 0 &&
            this.viewHeight != 0 &&
            this.frameWidth != 0 &&
            this.frameHeight != 0;
    }

    public final void renderTimestamp(int textColor,
                                      String dateFormat,
                                      float scaleWidth,
                                      float scaleHeight)
    {
        // Null or empty falls back to a fixed pattern, formatted with the default locale at call
        // time.
        if (TextUtils.isEmpty(dateFormat)) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat df = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String date = df.format(new Date());
        Bitmap timestamp = TextBitmaps.render(date, textColor, 32);

        // Upload must come before pushBitmap, which may recycle timestamp; scaleAndUpload only
        // recycles its own scaled copy, never this bitmap.
        scaleAndUpload(timestamp, this.secondaryBuffer, scaleWidth, scaleHeight);
        pushBitmap(timestamp, this.secondaryRenderer, true);
    }

    public final void scaleAndUpload(Bitmap bitmap, PixelBuffer pixelBuffer, float scaleWidth, float scaleHeight)
    {
        if (!pixelBuffer.isActive()) {
            return;
        }

        if (bitmap != null)
        {
            // rescale
            int targetWidth = ((int)((this.frameWidth * scaleWidth)) / 2) * 2;
            // Targets are rounded down to even: frameWidth 1279 with scale 0.25 gives 319.75, cast
            // to 319, then 318.
            int targetHeight = ((int)((this.frameHeight * scaleHeight)) / 2) * 2;

            if (targetWidth == 0 && targetHeight == 0)
            {
                return;
            }

            boolean dirty = false;

            // One zero dimension is derived from the bitmap's ratio: height 72 with a 200x40
            // bitmap gives width 72*200/40 = 360, kept even.
            if (targetWidth == 0)
            {
                // preserve aspect ratio
                targetWidth = ((targetHeight * bitmap.getWidth() / bitmap.getHeight()) / 2) * 2;
            }
            else if (targetHeight == 0)
            {
                // preserve aspect ratio
                targetHeight = ((targetWidth  * bitmap.getHeight() / bitmap.getWidth()) / 2) * 2; //must be even
            }

            // Scales only on a size mismatch; the scaled copy is recycled by upload, the caller's
            // bitmap is not.
            if (targetWidth != bitmap.getWidth() || targetHeight != bitmap.getHeight())
            {
                bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                dirty = true; // delete new bitmap at the end
            }

            pixelBuffer.upload(bitmap, dirty);
        }
    }

    public final void pushBitmap(Bitmap bitmap, TextureRenderer renderer,  boolean recycle)
    {
        // An inactive renderer still recycles when asked, so a bitmap handed over with recycle
        // true is recycled either way.
        if (renderer.isActive()) {
            renderer.submitFrame(bitmap, recycle);
        }
        else if (recycle)
        {
            // Release bitmap anyway
            bitmap.recycle();
        }
    }

    public GLThread.ContextListener contextListener = new GLThread.ContextListener()
    {
        @Override
        public void onContextReset()
        {
            GLThread glThread = TimestampOverlay.this.glThread;
            glThread.post(new Runnable()
            {
                @Override
                public void run()
                {
                    synchronized (TimestampOverlay.this.bitmapLock)
                    {
                        if (TimestampOverlay.this.overlayBitmap != null)
                        {
                            // recycle false keeps overlayBitmap alive for later resets and for
                            // release.
                            TimestampOverlay.this.pushBitmap(TimestampOverlay.this.overlayBitmap,
                                TimestampOverlay.this.primaryRenderer, false);
                        }
                    }
                    // The timestamp is redrawn only while a timer exists, passing the stored
                    // color, format and offsets as the scale arguments.
                    if (TimestampOverlay.this.timer != null)
                    {
                        TimestampOverlay.this.renderTimestamp(
                            TimestampOverlay.this.textColor,
                            TimestampOverlay.this.dateFormat,
                            TimestampOverlay.this.offsetX,
                            TimestampOverlay.this.offsetY
                        );
                    }

                }
            });
        }
    };

    public Bitmap overlayBitmap;
    public final Object bitmapLock = new Object();
    public int textColor;
    public String dateFormat;
    public float offsetX;
    public float offsetY;
}
