/*
 * Static helpers in one companion object. They cover precondition checks, int arithmetic with
 * overflow checks and explicit rounding, copying streams and raw resources into files, cursor
 * column lookup, themed drawable loading, temp font file creation, memory-mapping content URIs,
 * and turning ISO-8601 period strings into unit names, localized labels or a BillingPeriod. The
 * only shared state is isThemeApiAvailable, which loadDrawableCompat clears after the themed path
 * throws NoClassDefFoundError. Later calls then skip that path. copyRawResourceToFile delegates to
 * copyStreamToFile, requireColumnIndex builds on findColumnIndex, and all four period helpers test
 * years, then months, then a 7 to 14 day span.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.caltalia.sdk.domain.CaltaliaProduct
import com.caltalia.sdk.managers.subscriptionPeriod
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.BillingPeriod
import java.io.File
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.Period
import kotlin.math.abs

/**
 * Holds no instance members; every helper sits in the companion and is JvmStatic, so Java callers
 * reach them as static methods on d_2.
 */
abstract class d_2 {
    companion object {
        /**
         * Starts true and, in this code, is only set false, by loadDrawableCompat. Volatile makes
         * that change visible to every thread.
         */
        @kotlin.jvm.JvmField
        @kotlin.jvm.Volatile
        var isThemeApiAvailable = true

        @kotlin.jvm.JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @kotlin.jvm.JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @kotlin.jvm.JvmStatic
        fun checkNotNullWithMessage(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @kotlin.jvm.JvmStatic
        fun checkedAdd(a: Int, b: Int): Int {
            // A Long sum of two Ints cannot overflow, so a mismatch with its Int truncation means
            // overflow. For example, Int.MAX_VALUE + 1 is 2147483648L, which truncates to
            // -2147483648 and throws.
            val result = a.toLong() + b
            if (result != result.toInt().toLong()) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result.toInt()
        }

        @kotlin.jvm.JvmStatic
        fun closeQuietly(closeable: java.io.Closeable?) {
            // A null closeable is a no-op; only IOException from close is swallowed, and any other
            // exception still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: java.io.IOException) {
                }
            }
        }

        @kotlin.jvm.JvmStatic
        fun copyRawResourceToFile(
            file: File,
            res: android.content.res.Resources,
            id: Int
        ): Boolean {
            // Declared outside the try so the finally can close the stream that copyStreamToFile
            // leaves open. If openRawResource throws, input stays null and closeQuietly does
            // nothing.
            var input: java.io.InputStream? = null
            try {
                input = res.openRawResource(id)
                return copyStreamToFile(file, input)
            } finally {
                closeQuietly(input)
            }
        }

        @kotlin.jvm.JvmStatic
        fun copyStreamToFile(file: File, inputStream: java.io.InputStream): Boolean {
            // Permits disk writes on the calling thread under StrictMode. The outer finally
            // restores the previous policy on every exit, including the returns inside.
            val oldPolicy = android.os.StrictMode.allowThreadDiskWrites()
            try {
                var out: java.io.FileOutputStream? = null
                try {
                    // Passing false truncates any existing content of file instead of appending to
                    // it.
                    out = java.io.FileOutputStream(file, false)
                    val buffer = ByteArray(1024)
                    // read may fill less than the buffer, so each write uses the returned count t.
                    // Copying stops when read returns -1.
                    var t = inputStream.read(buffer)
                    while (t != -1) {

                        out.write(buffer, 0, t)
                        t = inputStream.read(buffer)
                    }
                    return true
                } catch (e: java.io.IOException) {
                    // Only IOException becomes false. The partly written file is left on disk and
                    // inputStream is not closed here.
                    android.util.Log
                        .e(
                            "TypefaceCompatUtil", ("Error copying resource contents to temp file: " +
                                e.message)
                        )
                    return false
                } finally {
                    closeQuietly(out)
                }
            } finally {
                android.os.StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /**
         * Kotlin's / truncates toward zero. The remainder then decides whether the quotient steps
         * one unit further in the sign of the true result.
         */
        @kotlin.jvm.JvmStatic
        fun divide(p: Int, q: Int, mode: java.math.RoundingMode): Int {
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            val div = p / q
            // rem takes the sign of p. For example, p=-7 and q=2 give div=-3 and rem=-1.
            val rem: Int = p - q * div

            if (rem == 0) {
                return div
            }
            // signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
            val signum: Int = 1 or ((p xor q) shr (32 - 1))

            val increment =
                when (mode) {
                    java.math.RoundingMode.UNNECESSARY ->  {
                        // rem is already known to be non-zero here, so this branch always throws.
                        if (rem != 0) {
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                        }
                        false
                    }

                    java.math.RoundingMode.DOWN -> {
                        false
                    }

                    java.math.RoundingMode.UP -> {
                        true
                    }

                    // p=7 and q=2 give div=3 and signum=1, so the result is 4. p=-7 and q=2 give
                    // div=-3 and signum=-1, so no increment and the result stays -3, the ceiling
                    // of -3.5.
                    java.math.RoundingMode.CEILING -> signum > 0

                    java.math.RoundingMode.FLOOR -> signum < 0

                    java.math.RoundingMode.HALF_EVEN, java.math.RoundingMode.HALF_DOWN, java.math.RoundingMode.HALF_UP -> {

                        val absRem: Int = abs(rem)
                        // Compares |rem| with its distance to |q|: zero means exactly half, and a
                        // positive value means past half. For p=7 and q=2 this is 1-1=0, and
                        // HALF_EVEN with odd div=3 rounds to 4.
                        val cmpRemToR =
                            (absRem - (abs(q) - absRem)) // subtracting two nonnegative ints can't overflow

                        if (cmpRemToR == 0) {
                            // exactly half way
                             mode == java.math.RoundingMode.HALF_UP ||
                             (mode == java.math.RoundingMode.HALF_EVEN && ((div and 1) != 0))
                        } else {
                             cmpRemToR > 0 // closer to the farther multiple
                        }
                    }
                }
            // Stepping by signum moves away from zero in the direction of the exact quotient.
            return if (increment) (div + signum) else div
        }

        @kotlin.jvm.JvmStatic
        fun findColumnIndex(cursor: Cursor, name: String): Int {
            // Tries the exact name first. When neither form matches it returns -1, which
            // requireColumnIndex turns into an exception.
            var index = cursor.getColumnIndex(name)
            if (index >= 0) {
                return index
            }

            // Retry with the name wrapped in backticks
            index = cursor.getColumnIndex("`$name`")
            if (index >= 0) {
                return index
            }
            return -1
        }

        /**
         * Throws an [IllegalArgumentException] if the column is not found.
         *
         * Similar to a regular [Cursor.getColumnIndex] but includes debug information to help
         * narrow down the issue.
         */
        @kotlin.jvm.JvmStatic
        public fun requireColumnIndex(cursor: Cursor, name: String): Int {
            val index: Int = findColumnIndex(cursor, name)
            if (index >= 0) {
                return index
            }
            // Collecting names is guarded so a failure here still ends in the column error below,
            // with "unknown" in place of the list.
            val availableColumns: String =
                try {
                    cursor.columnNames.joinToString()
                } catch (e: Exception) {
                    android.util.Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                    "unknown"
                }
            throw IllegalArgumentException(
                "column '$name' does not exist. Available columns: $availableColumns",
            )
        }
        @kotlin.jvm.JvmStatic
        fun loadDrawableCompat(
            context: Context, resourceContext: Context, id: Int, theme: Resources.Theme?
        ): Drawable? {
            try {
                // While the flag is set, the themed path is tried first. NoClassDefFoundError
                // clears the flag for good. IllegalStateException is rethrown when both contexts
                // share a package; otherwise the drawable is loaded through resourceContext
                // without the theme. NotFoundException falls through to the lookup below.
                if (isThemeApiAvailable) {
                    return loadThemedDrawable(resourceContext, id, theme)
                }
            } catch (ignored: NoClassDefFoundError) {
                isThemeApiAvailable = false
            } catch (ignored: IllegalStateException) {
                if (context.packageName == resourceContext.packageName) {
                    throw ignored
                }
                // Resource context of another package: load through it directly.
                return androidx.appcompat.content.res.AppCompatResources.getDrawable(resourceContext, id)
            } catch (ignored: Resources.NotFoundException) {
                // Fall through to the plain resources lookup.
            }

            // Reached when the flag is false or after NoClassDefFoundError or NotFoundException. A
            // missing theme falls back to resourceContext's own theme.
            var theme: Resources.Theme? = theme
            if (theme == null) {
                theme = resourceContext.theme
            }
            return androidx.core.content.res.ResourcesCompat.getDrawable(
                resourceContext.resources, id, theme
            )
        }

        // Returns null if it can't find a file to put the font into
        @kotlin.jvm.JvmStatic
        fun createFontTempFile(context: Context): File? {
            // The prefix joins process and thread ids. For example, pid 1234 and tid 5678 try
            // .font1234-5678-0 up to .font1234-5678-99.
            val path = (".font" + android.os.Process.myPid() + "-" +
                    android.os.Process.myTid() +"-")
            val cacheDir: File = context.cacheDir ?: return null
            // createNewFile returns false when the name already exists, so the first free suffix
            // wins. An IOException skips to the next suffix, and null follows after 100 failures.
            for (i in 0..<100) {
                val file = File(cacheDir, path + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: java.io.IOException) {
                }
            }
            return null
        }

        @kotlin.jvm.JvmStatic
        public fun periodUnit(periodStr: String?): String {
            // Period.parse throws on malformed text, and that is not caught here. Because years
            // are checked first, P1Y2M gives "year". P7D and P2W, which parses as 14 days, give
            // "week", while P3D and P15D give "unknown".
            return if (periodStr == null || periodStr.isEmpty()) "unknown"
            else {
                val period = java.time.Period.parse(periodStr)
                when {
                    period.years > 0 -> "year"
                    period.months > 0 -> "month"
                    period.days in 7..14 -> "week"
                    else -> "unknown"
                }
            }
        }


        @kotlin.jvm.JvmStatic
        public fun periodLabel(context: android.content.Context, periodStr: String?): String {
            // Same classification as periodUnit, returned as a localized string resource.
            return if (periodStr == null || periodStr.isEmpty()) context.getString(R.string.label_unknown)
            else {
                val period = java.time.Period.parse(periodStr)
                when {
                    period.years > 0 ->  context.getString(R.string.label_year)
                    period.months > 0 -> context.getString(R.string.label_month)
                    period.days in 7..14 -> context.getString(R.string.label_week)
                    else -> context.getString(R.string.label_unknown)
                }
            }
        }

        @kotlin.jvm.JvmStatic
        public fun periodRecurrenceLabel(context: android.content.Context, periodStr: String?): String {
            // Same classification again, returned as the recurrence wording.
            return if (periodStr == null || periodStr.isEmpty()) context.getString(R.string.label_unknown)
            else {
                val period = java.time.Period.parse(periodStr)
                when {
                    period.years > 0 ->  context.getString(R.string.label_yearly)
                    period.months > 0 -> context.getString(R.string.label_monthly)
                    period.days in 7..14 -> context.getString(R.string.label_weekly)
                    else -> context.getString(R.string.label_unknown)
                }
            }
        }

        @kotlin.jvm.JvmStatic
        fun loadThemedDrawable(
            context: Context, id: Int, theme: Resources.Theme?
        ): Drawable? {

            // With a theme, the context is wrapped in that theme and takes the theme's resources
            // configuration before loading. Without one, context is used as is.
            val inflationContext =
                if (theme != null) {
                    val contextThemeWrapper = androidx.appcompat.view.ContextThemeWrapper(context, theme)
                    contextThemeWrapper.applyOverrideConfiguration(
                        theme.resources.configuration
                    )
                    contextThemeWrapper
                } else {
                    context
                }
            return androidx.core.content.ContextCompat.getDrawable(inflationContext, id)
        }

        @kotlin.jvm.JvmStatic
        fun log2(x: Int, mode: java.math.RoundingMode): Int {
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                java.math.RoundingMode.UNNECESSARY -> {
                    if (!(x > 0
                            && (x and (x - 1)) == 0)) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    return 31 - Integer.numberOfLeadingZeros(x)
                }
                // Floor is the highest set bit's index: x=10 has 28 leading zeros, giving 3.
                java.math.RoundingMode.DOWN, java.math.RoundingMode.FLOOR -> return 31 - Integer.numberOfLeadingZeros(x)

                // Using x-1 keeps exact powers from rounding up: x=8 gives 32-29=3, and x=9 gives
                // 32-28=4.
                java.math.RoundingMode.UP, java.math.RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)

                java.math.RoundingMode.HALF_DOWN, java.math.RoundingMode.HALF_UP, java.math.RoundingMode.HALF_EVEN -> {
                    // -1257966797 is 0xB504F333, about sqrt(2) * 2^31 as an unsigned int
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    // cmp is negative exactly when x exceeds the shifted threshold for its bit
                    // length. Shifting by ushr 31 turns that sign bit into 0 or 1.
                    val cmp = (-1257966797 ushr leadingZeros) - x
                    val logFloor = 31 - leadingZeros
                    // Adds 1 when x lies above the halfway point
                    return logFloor + (cmp ushr 31)
                }
                else -> throw java.lang.AssertionError()
            }
        }

        /**
         * Maps a file from a content URI.
         *
         * @param context A [Context] to access content resolver.
         * @param uri The content Uri to read file.
         * @return [MappedByteBuffer] or `null` if the file cannot be opened or mapped.
         */
        @kotlin.jvm.JvmStatic
        fun mapContentFile(
            context: Context,
            uri: Uri
        ): MappedByteBuffer? {
            try {
                    // A null descriptor gives null. Both use blocks close the descriptor and
                    // stream after mapping, but a mapped buffer stays valid after its channel is
                    // closed. Only IOException is caught.
                    val descriptor = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                    return descriptor.use {
                        FileInputStream(it.fileDescriptor).use { stream ->

                        val fileChannel = stream.channel
                        val size = fileChannel.size()
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            } catch (e: java.io.IOException) {
                    return null
            }
        }

        @kotlin.jvm.JvmStatic
        fun toBillingPeriod(product: CaltaliaProduct?): BillingPeriod {
            return try {
                // A null product maps to Year, not Unknown. A null or malformed subscription
                // period makes Period.parse throw, and the catch turns that into Unknown.
                if (product == null) return BillingPeriod.Year
                val period = Period.parse(product.productDetails?.subscriptionPeriod())
                when {
                    period.years > 0 -> BillingPeriod.Year
                    period.months > 0 -> BillingPeriod.Month
                    period.days in 7..14 -> BillingPeriod.Week

                    else -> BillingPeriod.Unknown
                }
            } catch (e: Exception){
                    BillingPeriod.Unknown
            }
        }

    }
}
