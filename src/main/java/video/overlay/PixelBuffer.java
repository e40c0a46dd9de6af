/*
 * Turns bitmaps into CPU-memory frames for this FrameSource: each upload copies the pixels into a
 * reused int array, then into a reused native-order direct ByteBuffer, and, when active, sends a
 * frame wrapping that buffer. A new format and frame are built only when the bitmap size changes;
 * a null or recycled bitmap clears the frame instead. Both methods are synchronized over the
 * shared arrays and frame.
 */
package video.overlay;

import android.graphics.Bitmap;

import video.stream.lib.media.frame.BufferFormat;
import video.stream.lib.media.frame.BufferFrame;
import video.stream.lib.media.frame.FrameSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PixelBuffer extends FrameSource<BufferFrame>
{
    public BufferFrame texture;
    public int[] pixels;
    public ByteBuffer byteBuffer;

    public synchronized void upload(Bitmap bitmap, boolean recycle)
    {
        // Clearing happens once: a repeated null input finds texture already null and returns
        // without sending.
        if (bitmap == null || bitmap.isRecycled())
        {
            if (this.texture == null) {
                return;
            }
            this.texture = null;
            if (isActive())
            {
                sendFrame((BufferFrame)null);
            }
            return;
        }

        boolean createTexture = false;
        BufferFormat buffer;

        // Format is kept only for an unchanged size; 100x50 followed by 50x100 rebuilds it despite
        // the equal pixel count.
        if (this.texture == null ||
            this.texture.format.width != bitmap.getWidth() ||
            this.texture.format.height != bitmap.getHeight())
        {
            buffer = new BufferFormat(4, bitmap.getWidth(), bitmap.getHeight(), 0);
            createTexture = true;
        }
        else
        {
            buffer = this.texture.format;
        }

        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int numPixels = w * h;
        // Four bytes per pixel int: a 100x50 bitmap gives 5000 pixels and 20000 bytes.
        final int bufferSize = numPixels * 4;

        if (this.pixels == null) {
            this.pixels = new int[numPixels];
        }
        if (this.pixels.length < numPixels) {
            this.pixels = null; // allow previous array GC
            this.pixels = new int[numPixels];
        }
        bitmap.getPixels(this.pixels, 0, w, 0, 0, w, h);

        if (recycle) {
            bitmap.recycle();
        }

        if (this.byteBuffer == null) {
            this.byteBuffer = ByteBuffer.allocateDirect(bufferSize);
            this.byteBuffer.order(ByteOrder.nativeOrder());
        }
        if (this.byteBuffer.capacity() < bufferSize) {
            this.byteBuffer = null; // allow GC
            this.byteBuffer = ByteBuffer.allocateDirect(bufferSize);
            this.byteBuffer.order(ByteOrder.nativeOrder());
        }

        ((Buffer) this.byteBuffer).clear();
        this.byteBuffer.asIntBuffer().put(this.pixels, 0, numPixels);

        if (createTexture) {
            setFormat(buffer);
            this.texture = new BufferFrame(buffer, this.byteBuffer, 0L);
        }

        if (isActive()) {
            sendFrame(this.texture);
        }
    }

    public synchronized void reset()
    {
        // Release direct buffer
        detach(true);
        // Dropping these makes the next upload reallocate both buffers and rebuild the format.
        this.pixels = null;
        this.byteBuffer = null;
        this.texture = null;
    }
}
