/*
 * Produces zero-filled 16-bit sample blocks paced by the wall clock. start sets the time base;
 * each read sleeps in steps of about one frame, accrues bytes for the elapsed time, and returns
 * once a whole buffer is owed.
 */
package video.overlay.audio;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class SilentAudioSource implements AudioSource
{
    public SilentAudioSource(int sampleRate, int numChannels, int samplesPerFrame)
    {
        this.sampleRate = sampleRate;
        this.bytesPerSample = numChannels * 2;
        // Frame duration in whole ms: 1024 samples at 44100 Hz gives 23.
        this.sleepMs = 1000 * samplesPerFrame / sampleRate;
        this.pendingBytes = 0;
    }

    @Override
    public int start()
    {
        this.pendingBytes = 0;
        this.carryUnits = 0;
        this.lastTimeUs = System.nanoTime() / 1000;
        return 0;
    }

    @Override
    public int read(ByteBuffer buffer, int bufferSize)
    {
        // A null or too small buffer returns 0 without touching the accrued count.
        if (buffer == null || buffer.capacity() < bufferSize)
        {
            return 0;
        }

        while (this.pendingBytes < bufferSize)
        {
            try
            {
                // Wait for about one frame of samples
                Thread.sleep(this.sleepMs);
            }
            catch (InterruptedException e)
            {
                // An interrupt returns 0 and keeps the bytes already accrued.
                return 0;
            }
            final long nowUs = System.nanoTime() / 1000;
            // Keep the part of a frame not yet produced for the next iteration.
            final long units = (nowUs - this.lastTimeUs) * this.sampleRate + this.carryUnits;
            // Units are sample-microseconds: 23000 us at 44100 Hz with no carry is 1014300000,
            // giving 1014 samples and carrying 300000.
            this.pendingBytes += (int)(units / 1000000L) * this.bytesPerSample;
            this.carryUnits = units % 1000000L;
            this.lastTimeUs = nowUs;
        }
        // Surplus accrued bytes stay counted toward the next read.
        this.pendingBytes -= bufferSize;
        // Generate 0 value sample
        for (int i = 0; i < bufferSize; ++i)
        {
            buffer.put(i, (byte)0);
        }
        ((Buffer) buffer).limit(bufferSize);
        // reset position for read
        ((Buffer) buffer).rewind();

        return bufferSize;
    }

    @Override
    public void setVolume(float volume)
    {

    }

    @Override
    public void setLatencyCheck(boolean on)
    {

    }

    @Override
    public int stop()
    {
        return 0;
    }

    @Override
    public void release()
    {

    }

    @Override
    public long getTimestampUs()
    {
        return 0;
    }

    public final int bytesForElapsed(long elapsedUs)
    {
        // Same rate math without the carry: 10000 us at 48000 Hz with 4 bytes per sample gives
        // 1920.
        return (int)((elapsedUs * this.sampleRate / 1000000L) * this.bytesPerSample);
    }

    public int pendingBytes;
    public int sampleRate;
    public int bytesPerSample;
    public long lastTimeUs;
    public int sleepMs;
    private long carryUnits;
}
