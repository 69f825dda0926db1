/*
 * Declares the contract for a video output stage that takes frames with their formats and renders
 * or drops them to an output surface, reporting through listener callbacks. Its methods cover
 * configuration, surface and effect setup, queuing input, rendering, flushing, end of stream and
 * release. Format and render failures surface as RenderException, which keeps the Format involved.
 */
package app.runnables;

import android.view.Surface;

import common.OutputSize;

import java.util.List;

import media.Format;
import media.VideoSize;

import scheduling.CallbackExecutor;

public interface VideoSink {

    /**
     * Every callback defaults to doing nothing, so an implementer overrides only what it needs,
     * and NO_OP acts as a listener that ignores everything.
     */
    interface FrameListener {
        default void onRenderedFirstFrame() {
        }

        default void onVideoDecoderReleased() {
        }

        default void onStreamChanged() {
        }

        FrameListener NO_OP = new FrameListener() {
        };

        default void onVideoSizeChanged(VideoSize videoSize) {
        }
    }

    interface RenderListener {
        void onFirstFrameRendered();

        void onDroppedFrames(long dropped_frames);
    }

    final class RenderException extends Exception {
        /**
         * The format being handled when the wrapped exception was thrown, kept alongside that
         * cause.
         */
        public final Format format;

        public RenderException(Exception e, Format format) {
            super(e);
            this.format = format;
        }
    }

    void setStarted(boolean started);

    void clearRenderedFirstFrame();

    boolean isInitialized();

    void configure(RendererListener rendererListener, CallbackExecutor cfg);

    boolean isEnded();

    void setFrameDropCount(int drop_count);

    void flush();

    void setPlaybackSpeed(float new_speed);

    boolean supportsFormat(Format format) throws RenderException;

    Surface getSurface();

    void clearOutputSurface();

    void queueInput(Format format, long queue_num, int remaining_frames, List frames);

    void setSkipFrames(boolean skip);

    boolean isReady(boolean ready);

    void release();

    void setVideoFrameMetadataListener(FrameMetadataListener listener);

    void setVideoEffects(List<Object> frames);

    void render(long frame_start, long num_tasks) throws RenderException;

    void signalEndOfStream();

    void setOutputSurface(Surface surface, OutputSize size);

    void setOutputStreamOffset(long offset);

    void enable();

    void onFrameRendered();

    boolean handleFrame(long frames, FrameReleaseHelper.FrameInfo cfg);
}
