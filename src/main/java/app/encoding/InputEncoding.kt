package app.encoding

import android.graphics.Bitmap
import app.moderation.ChannelOrder
import app.moderation.ImageSpec
import app.moderation.ResampleFilter
import app.moderation.TransparencyHandling
import java.nio.ByteBuffer

/** The colour a transparent pixel is composited on: white. */
private const val BACKGROUND_CHANNEL = 255f

/**
 * Writes [bitmap] into [buffer] as the float input [spec] describes, from position 0, and rewinds
 * the buffer for the interpreter. The bitmap is stretched to the spec's size when it differs;
 * transparent pixels are composited on white or have their alpha dropped; each channel, in the
 * spec's order, becomes `(value - mean) / std`, laid out pixel by pixel (NHWC) or plane by plane
 * (NCHW). Throws IllegalArgumentException when the buffer is too small.
 */
fun encodeInput(bitmap: Bitmap, spec: ImageSpec, buffer: ByteBuffer) {
    val width = spec.width
    val height = spec.height
    val pixelCount = width * height
    require(buffer.capacity() >= pixelCount * CHANNELS * Float.SIZE_BYTES) {
        "input buffer holds ${buffer.capacity()} bytes, the spec needs ${pixelCount * CHANNELS * Float.SIZE_BYTES}"
    }

    val sized = if (bitmap.width == width && bitmap.height == height) {
        bitmap
    } else {
        Bitmap.createScaledBitmap(bitmap, width, height, spec.filter == ResampleFilter.BILINEAR)
    }
    val pixels = IntArray(pixelCount)
    try {
        sized.getPixels(pixels, 0, width, 0, 0, width, height)
    } finally {
        if (sized !== bitmap) sized.recycle()
    }

    val order = when (spec.channelOrder) {
        ChannelOrder.RGB -> intArrayOf(16, 8, 0)
        ChannelOrder.BGR -> intArrayOf(0, 8, 16)
    }
    val floats = buffer.duplicate().order(buffer.order())
    floats.clear()
    for (i in 0 until pixelCount) {
        val color = pixels[i]
        val alpha = (color ushr 24) / 255f
        for (channel in 0 until CHANNELS) {
            var value = ((color ushr order[channel]) and 0xFF).toFloat()
            if (spec.transparency == TransparencyHandling.COMPOSITE_ON_BACKGROUND) {
                value = value * alpha + BACKGROUND_CHANNEL * (1f - alpha)
            }
            val normalized = (value - spec.mean[channel]) / spec.std[channel]
            val index = if (spec.nchw) channel * pixelCount + i else i * CHANNELS + channel
            floats.putFloat(index * Float.SIZE_BYTES, normalized)
        }
    }
    buffer.rewind()
}

private const val CHANNELS = 3
