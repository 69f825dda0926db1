package Zd

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blur transformation kept under its minified name (the release shipped a copy of the glide
 * transformations BlurTransformation(radius, sampling), which no served package holds): the image
 * is scaled down by [sampling] and then box-blurred with [radius] pixels on each side.
 */
class b_2(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = maxOf(1, toTransform.width / maxOf(1, sampling))
        val height = maxOf(1, toTransform.height / maxOf(1, sampling))
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        blurPass(pixels, width, height, horizontal = true)
        blurPass(pixels, width, height, horizontal = false)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    // Averages each channel over the window of 2 * radius + 1 pixels along one axis, edges clamped.
    private fun blurPass(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                for (k in -radius..radius) {
                    val p = line[(i + k).coerceIn(0, length - 1)]
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                }
                val n = 2 * radius + 1
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("Zd.b_2($radius,$sampling)".toByteArray())
    }

    override fun equals(other: Any?) = other is b_2 && other.radius == radius && other.sampling == sampling

    override fun hashCode() = "Zd.b_2($radius,$sampling)".hashCode()
}
