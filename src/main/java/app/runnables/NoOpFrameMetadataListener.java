/*
 * Supplies a frame metadata listener that ignores every callback, for places that need a listener
 * but no handling.
 */
package app.runnables;

import android.media.MediaFormat;

import media.Format;

public final class NoOpFrameMetadataListener implements FrameMetadataListener {
    @Override
    public final void onFrameMetadata(long presentationTimeUs, long releaseTimeNs, Format format,
                                MediaFormat mediaFormat) {
        // Do nothing.
    }
}
