package app.moderation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.telriro.moderation.ImageSource
import com.telriro.moderation.MediaModerationConfig
import com.telriro.moderation.Reason
import java.io.ByteArrayOutputStream

/**
 * Decodes an [ImageSource] into an ARGB_8888 bitmap within the limits of [config]: a file larger
 * than maxImageBytes is not decoded, and the bitmap's longer side is brought down to at most
 * maxDecodeSide (sampled while decoding, then scaled exactly). Every failure is a
 * [ModerationResult.Blocked]: OUT_OF_MEMORY when memory runs out, DECODE_FAILED otherwise.
 */
internal class ImageSourceDecoder(
    private val context: Context,
    private val config: MediaModerationConfig,
) {

    fun decode(source: ImageSource): ModerationResult = try {
        when (source) {
            is ImageSource.OfUri -> decodeUri(source.uri)
        }
    } catch (e: OutOfMemoryError) {
        ModerationResult.Blocked(Reason.OUT_OF_MEMORY)
    } catch (e: Exception) {
        ModerationResult.Blocked(Reason.DECODE_FAILED)
    }

    private fun decodeUri(uri: Uri): ModerationResult {
        val maxSide = config.maxDecodeSide
        if (maxSide <= 0) return ModerationResult.Blocked(Reason.DECODE_FAILED)
        val bytes = readWithinLimit(uri) ?: return ModerationResult.Blocked(Reason.DECODE_FAILED)

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return ModerationResult.Blocked(Reason.DECODE_FAILED)
        }

        // Power-of-two sampling that never goes below maxSide; the exact fit follows.
        val longerSide = maxOf(bounds.outWidth, bounds.outHeight)
        var sampleSize = 1
        while (longerSide / (sampleSize * 2) >= maxSide) sampleSize *= 2

        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: return ModerationResult.Blocked(Reason.DECODE_FAILED)
        val bitmap = fitWithin(decoded, maxSide)
        return ModerationResult.Processed(bitmap, bitmap.hasAlpha())
    }

    /** The file's bytes, or null when it cannot be opened or is larger than maxImageBytes. */
    private fun readWithinLimit(uri: Uri): ByteArray? {
        val limit = config.maxImageBytes
        val input = context.contentResolver.openInputStream(uri) ?: return null
        return input.use { stream ->
            val out = ByteArrayOutputStream()
            val chunk = ByteArray(BUFFER_SIZE)
            var total = 0L
            while (true) {
                val count = stream.read(chunk)
                if (count < 0) break
                total += count
                if (total > limit) return null
                out.write(chunk, 0, count)
            }
            if (total == 0L) null else out.toByteArray()
        }
    }

    private fun fitWithin(bitmap: Bitmap, maxSide: Int): Bitmap {
        val longerSide = maxOf(bitmap.width, bitmap.height)
        if (longerSide <= maxSide) return bitmap
        val scale = maxSide.toFloat() / longerSide
        val width = (bitmap.width * scale).toInt().coerceIn(1, maxSide)
        val height = (bitmap.height * scale).toInt().coerceIn(1, maxSide)
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        if (scaled !== bitmap) bitmap.recycle()
        return scaled
    }

    private companion object {
        const val BUFFER_SIZE = 64 * 1024
    }
}
