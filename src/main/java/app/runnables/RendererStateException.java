/*
 * Wraps an IllegalStateException from a codec as a DecoderException that also carries the codec's
 * info.
 */
package app.runnables;

import app.codec.CodecInfo;
import app.codec.DecoderException;

public final class RendererStateException extends DecoderException {

    public RendererStateException(IllegalStateException illegalStateException, CodecInfo codecInfo) {
        super(illegalStateException, codecInfo);
    }
}
