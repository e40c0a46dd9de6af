/*
 * Reads 16-bit PCM from the microphone through AudioRecord and changes each block in place before
 * returning it. Normally samples are scaled by the gain and clamped; in latency-check mode the
 * audio becomes silence with a periodic full-scale marker, and loud samples log the time since the
 * last marker.
 */
package video.overlay.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class MicAudioSource implements AudioSource
{
    public MicAudioSource(int sampleRate, int numChannels, int samplesPerFrame)
    {
        // Any count other than one is recorded as left plus right.
        int channelConfiguration = (numChannels == 1)
            ? AudioFormat.CHANNEL_IN_MONO : (AudioFormat.CHANNEL_IN_LEFT | AudioFormat.CHANNEL_IN_RIGHT);

        // Buffer size is one frame in bytes: 1024 samples, 2 channels, 2 bytes each give 4096.
        this.recorder = new AudioRecord(
            MediaRecorder.AudioSource.MIC,
            sampleRate,
            channelConfiguration,
            AudioFormat.ENCODING_PCM_16BIT,
            samplesPerFrame * numChannels * SAMPLE_SIZE);
    }

    public void setVolume(float volume)
    {
        gain = volume;
    }

    public int stop()
    {
        try
        {
            recorder.stop();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    public void release()
    {
        recorder.release();
    }

    public int start()
    {
        try
        {
            recorder.startRecording();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    public int read(ByteBuffer buffer, int bufferSize)
    {
        int read = recorder.read(buffer, bufferSize);
        if (read <= 0)
        {
            return read;
        }
        ((Buffer) buffer).limit(read);
        // reset position for read
        ((Buffer) buffer).rewind();

        if (this.latencyCheck)
        {

            final long nowUs = System.nanoTime() / 1000;
            // The short view spans from position 0 to the limit just set, so it holds read/2
            // samples in the buffer's byte order.
            ShortBuffer shortBuffer = buffer.asShortBuffer();

            // 8191, a quarter of full scale; any sample at or above it counts as a returned
            // marker.
            final short marker = Short.MAX_VALUE >> 2;

            for (int i = 0; i < shortBuffer.limit(); ++i)
            {
                if (shortBuffer.get(i) >= marker)
                {
                    String message = "Latency measured : " + (int)((nowUs - this.lastMarkerUs) / 1000) + " ms";
                    Log.d("MicAudioSource", message);
                    break;
                }
            }

            // Clear
            for (int i = 0; i < shortBuffer.limit(); ++i)
            {
                shortBuffer.put(i, (short)0);
            }

            // Write marker every 5 seconds
            if (nowUs - this.lastMarkerUs >= 5000000)
            {
                // lastMarkerUs starts at 0, so the first read in this mode writes a marker.
                this.lastMarkerUs = nowUs;
                shortBuffer.put(0, Short.MAX_VALUE);
            }
            // Reset buffer position
            ((Buffer) shortBuffer).rewind();
        }
        else
        {
            // Skip conversion to short if no gain setup
            if (gain != 1.0f)
            {
                ShortBuffer shortBuffer = buffer.asShortBuffer();
                for (int i = 0; i < shortBuffer.limit(); ++i)
                {
                    // Truncated toward zero, then clamped: 20000 at gain 2.0 gives 40000, returned
                    // as 32767.
                    int result = (int) (shortBuffer.get(i) * gain);
                    shortBuffer.put(i, clampSample(result));
                }
                // Reset buffer position
                ((Buffer) shortBuffer).rewind();
            }
        }
        return read;
    }

    @Override
    public void setLatencyCheck(boolean on)
    {
        this.latencyCheck = on;
    }

    public final short clampSample(int sample)
    {
        // Offsetting by 32768 maps the short range onto 0..65535, so any bit above the low 16
        // means overflow.
        if ((sample - Short.MIN_VALUE & ~0xffff) != 0) {
            // sample>>31 is 0 for positive and -1 for negative overflow, giving 32767 or its
            // complement -32768.
            return (short)(Short.MAX_VALUE ^ sample >> 31);
        }
        return (short)sample;
    }

    @Override
    public long getTimestampUs()
    {
        return 0;
    }

    public long lastMarkerUs;
    public float gain = 1.0f;
    public AudioRecord recorder;
    public boolean latencyCheck;

    private static final int SAMPLE_SIZE = 2;

}
