/*
 * A video sink that writes frames straight to a surface without effects: each handled frame's
 * timestamp goes into the chaining buffer's ring queue, while format changes become pending video
 * size and stream offset changes keyed by the next input timestamp. Timing, frame rate, speed and
 * first-frame state are delegated to the render context and its frame scheduler. Listener
 * callbacks go through listenerExecutor, a direct executor with a no-op listener until configure()
 * replaces both. Effects, flush and setOutputStreamOffset throw UnsupportedOperationException.
 */
package app.runnables;

import android.view.Surface;

import app.concurrent.MainExecutor;
import app.media.Format;
import app.media.VideoSize;
import app.mediautil.Clock;
import app.mediautil.LongArrayQueue;
import app.mediautil.Size;
import app.mediautil.TimedValueQueue;
import app.playback.PlaybackException;
import app.util.Assertions;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class SurfaceVideoRenderer implements VideoSink {
    public FrameMetadataListener frameMetadataListener;
    public final ChainingBuffer chainingBuffer;
    public final RenderContext renderContext;
    public final ArrayDeque<Object> pendingFrames;
    public Format lastFormat;
    public Surface surface;
    /**
     * Starts at the sentinel -9223372036854775807L, one above Long.MIN_VALUE, which queueInput
     * compares against, so any other first offset counts as a change.
     */
    public long lastTimestamp;
    public VideoSink.FrameListener listener;
    public Executor listenerExecutor;

    @Override
    public void configure(RendererListener listener, MainExecutor executor) {
        this.listener = listener;
        this.listenerExecutor = executor;
    }

    @Override
    public Surface getSurface() {
        Surface surface = this.surface;
        // Throws when no surface is set, including after signalEndOfStream has cleared it.
        Assertions.checkNotNull(surface);
        return surface;
    }

    @Override
    public void setFrameDropCount(int i) {
        FrameScheduler scheduler = this.renderContext.scheduler;
        // An unchanged count leaves the scheduler alone, so update(true) runs only on a real
        // change.
        if (scheduler.frameDropCount != i) {
            scheduler.frameDropCount = i;
            scheduler.update(true);
        }
    }

    @Override
    public void setSkipFrames(boolean z) {
        RenderContext renderContext;
        if (z) {
            renderContext = this.renderContext;
            FrameScheduler scheduler = renderContext.scheduler;
            scheduler.frameIndex = 0L;
            scheduler.lastFrameTime = -1L;
            scheduler.pendingFrameTime = -1L;
            renderContext.lastReleaseRealtime = -9223372036854775807L;
            renderContext.initialPosition = -9223372036854775807L;
            // Lowers a state of 2 or more to 1 and keeps 0: from 2 it becomes 1, from 0 it stays
            // 0.
            renderContext.firstFrameState = Math.min(renderContext.firstFrameState, 1);
            renderContext.joiningDeadline = -9223372036854775807L;
        }
        // Runs whether or not z is set: pending timestamps are dropped and the end-of-input marks
        // return to the unset sentinel.
        ChainingBuffer buffer = chainingBuffer;
        LongArrayQueue timestamps = buffer.timestamps;
        timestamps.head = 0;
        // With tail at −1, the next append lands at index (−1 + 1) & mask = 0.
        timestamps.tail = -1;
        timestamps.size = 0;
        buffer.lastInputTimestamp = -9223372036854775807L;
        buffer.lastRenderedTimestamp = -9223372036854775807L;
        buffer.finalTimestamp = -9223372036854775807L;
        TimedValueQueue<Long> offsetChanges = buffer.offsetChanges;
        if (offsetChanges.size() > 0) {
            Assertions.checkState(offsetChanges.size() > 0);
            // Keeps only the last queued offset change and applies it now: with changes queued as
            // 5 then 9, streamOffset becomes 9.
            while (offsetChanges.size() > 1) {
                offsetChanges.pollFirst();
            }
            Object obj = offsetChanges.pollFirst();
            obj.getClass();
            buffer.streamOffset = (Long) obj;
        }
        TimedValueQueue<VideoSize> sizeChanges = buffer.videoSizeChanges;
        if (sizeChanges.size() > 0) {
            Assertions.checkState(sizeChanges.size() > 0);
            // Likewise only the last size change survives, and it is re-queued at key 0.
            while (sizeChanges.size() > 1) {
                sizeChanges.pollFirst();
            }
            Object obj2 = sizeChanges.pollFirst();
            obj2.getClass();
            sizeChanges.add(0L, (VideoSize) obj2);
        }
        pendingFrames.clear();
    }

    @Override
    public void setVideoEffects(List<Object> effects) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setVideoFrameMetadataListener(FrameMetadataListener listener) {
        this.frameMetadataListener = listener;
    }

    @Override
    public void setPlaybackSpeed(float f) {
        this.renderContext.setPlaybackSpeed(f);
    }

    @Override
    public void setOutputStreamOffset(long j) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearRenderedFirstFrame() {
        RenderContext renderContext = this.renderContext;
        // Only state 0 moves to 1; any other state is left as is.
        if (renderContext.firstFrameState == 0) {
            renderContext.firstFrameState = 1;
        }
    }

    @Override
    public void setStarted(boolean z) {
        this.renderContext.setStarted(z);
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void markEndOfInput() {
        ChainingBuffer buffer = this.chainingBuffer;
        // If no frame was ever queued, both timestamps become Long.MIN_VALUE, so finalTimestamp
        // equals lastRenderedTimestamp and isEnded() returns true at once.
        if (buffer.lastInputTimestamp == -9223372036854775807L) {
            buffer.lastInputTimestamp = Long.MIN_VALUE;
            buffer.lastRenderedTimestamp = Long.MIN_VALUE;
        }
        buffer.finalTimestamp = buffer.lastInputTimestamp;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean handleFrame(long j, VideoRenderer.PendingFrame frame) {
        pendingFrames.add(frame);
        ChainingBuffer buffer = chainingBuffer;
        LongArrayQueue timestamps = buffer.timestamps;
        int size = timestamps.size;
        long[] data = timestamps.data;
        // The ring buffer doubles when full. Example: capacity 4, head 2, full; the new array of 8
        // gets old slots 2–3 then 0–1, head becomes 0, tail 3 and mask 7. A doubled length that
        // overflows int goes negative and throws.
        if (size == data.length) {
            int newCapacity = data.length << 1;
            if (newCapacity >= 0) {
                long[] newData = new long[newCapacity];
                int length = data.length - timestamps.head;
                System.arraycopy(data, timestamps.head, newData, 0, length);
                System.arraycopy(timestamps.data, 0, newData, length, timestamps.head);
                timestamps.head = 0;
                timestamps.tail = timestamps.size - 1;
                timestamps.data = newData;
                timestamps.capacityMask = newCapacity - 1;
            } else {
                throw new IllegalStateException();
            }
        }
        // Masking with capacity − 1 wraps the index as long as the capacity is a power of two,
        // which doubling keeps.
        timestamps.tail = (timestamps.tail + 1) & timestamps.capacityMask;
        timestamps.data[timestamps.tail] = j;
        timestamps.size++;
        buffer.lastInputTimestamp = j;
        // New input cancels any end-of-input mark, so isEnded() is false until markEndOfInput runs
        // again.
        buffer.finalTimestamp = -9223372036854775807L;
        listenerExecutor.execute(new MiscRunnable(this, 0));
        return true;
    }

    @Override
    public boolean allowPlayback(boolean z) {
        return this.renderContext.isReady(z);
    }

    @Override
    public void signalEndOfStream() {
        this.surface = null;
        this.renderContext.setOutputSurface(null);
    }

    @Override
    public void onFrameRendered() {
        this.renderContext.onFrameRendered();
    }

    @Override
    public void setOutputSurface(Surface surface, Size surfaceSize) {
        this.surface = surface;
        this.renderContext.setOutputSurface(surface);
    }

    @Override
    public void clearOutputSurface() {
        this.renderContext.onDisabled();
    }

    @Override
    public void render(long j, long j2) throws VideoSink.RenderException {
        try {
            this.chainingBuffer.render(j, j2);
        } catch (PlaybackException e) {
            // Playback errors from the chaining buffer are rethrown with the last queued format
            // attached.
            throw new VideoSink.RenderException(e, this.lastFormat);
        }
    }

    @Override
    public boolean supportsFormat(Format format) {
        return true;
    }

    @Override
    public boolean isEnded() {
        ChainingBuffer buffer = this.chainingBuffer;
        long j = buffer.finalTimestamp;
        // Ended only once markEndOfInput has set a final timestamp and rendering has reached it.
        return j != -9223372036854775807L && buffer.lastRenderedTimestamp == j;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void queueInput(Format format, long j, int i, List effects) {
        // Throws IllegalArgumentException for any non-empty effects list.
        Assertions.checkArgument(effects.isEmpty());
        int width = format.width;
        Format format2 = this.lastFormat;
        int lastWidth = format2.width;
        ChainingBuffer buffer = this.chainingBuffer;
        // A new width or height queues a size change keyed one past the last input timestamp, or
        // at 0 when nothing was queued: with last input 5000 the key is 5001.
        if (width != lastWidth || format.height != format2.height) {
            long j2 = buffer.lastInputTimestamp;
            long j3 = j2 == -9223372036854775807L ? 0 : 1 + j2;
            buffer.videoSizeChanges.add(j3, new VideoSize(width, format.height));
        }
        float f = format2.frameRate;
        float f2 = format.frameRate;
        if (f2 != f) {
            this.renderContext.setFrameRate(f2);
        }
        this.lastFormat = format;
        if (j != this.lastTimestamp) {
            // With no frames pending the new offset applies at once; otherwise it waits in
            // offsetChanges keyed just after the last queued frame.
            if (buffer.timestamps.size == 0) {
                buffer.outputControl.onStreamChanged(i);
                buffer.streamOffset = j;
            } else {
                long j4 = buffer.lastInputTimestamp;
                buffer.offsetChanges.add(j4 == -9223372036854775807L ? -4611686018427387904L : 1 + j4, Long.valueOf(j));
            }
            this.lastTimestamp = j;
        }
    }

    /**
     * Gives AltActionRunnable and ArgRunnable a path back to this renderer and its listener.
     */
    public final class FormatHolder {
        public final SurfaceVideoRenderer renderer;
        public Format format;

        FormatHolder(SurfaceVideoRenderer surfaceVideoRenderer) {
            this.renderer = surfaceVideoRenderer;
        }
    }

    public SurfaceVideoRenderer(RenderContext renderContext, Clock clock) {
        this.renderContext = renderContext;
        // The clock is installed on the shared render context, which the chaining buffer also
        // receives.
        renderContext.clock = clock;
        this.chainingBuffer = new ChainingBuffer(new FormatHolder(this), renderContext);
        this.pendingFrames = new ArrayDeque<Object>();
        Format.Builder builder = new Format.Builder();
        this.lastFormat = new Format(builder);
        this.lastTimestamp = -9223372036854775807L;
        this.listener = VideoSink.FrameListener.NO_OP;
        this.listenerExecutor = new DirectExecutor();
        this.frameMetadataListener = new NoOpFrameMetadataListener();
    }
}
