/*
 * Groups static helpers for StringBuilder concatenation, protobuf size sums and field reads, small
 * Bundle and HashMap fillers, names for integer codes, and null checks that throw. No method keeps
 * state between calls, but the ones that take a StringBuilder or HashMap change the caller's
 * object.
 */
package app.util

import android.os.Bundle
import android.util.Log
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.CodedInputStream
import java.io.IOException
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

/** Shared string, size, bundle and parcel helpers. */
object MiscUtils {

    /**
     * Integer division truncates before the offset is added: value 7, multiplier 3, divisor 2 and
     * offset 1 give 21 / 2 = 10, then 11. A divisor of zero throws ArithmeticException, and a
     * large product wraps.
     */
    @JvmStatic
    fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int =
        value * multiplier / divisor + offset

    /**
     * Adds the varint size of the field's tag to the other sizes; fields 1 to 15 take one tag
     * byte, so field 2 with size 5 and extra 1 gives 7.
     */
    @JvmStatic
    fun sumSizes(fieldNumber: Int, size: Int, extra: Int): Int =
        CodedOutputStream.computeTagSize(fieldNumber) + size + extra

    /**
     * Only a is measured as an unsigned varint, and b, c and d are added as they are; 300 needs
     * two bytes, so (300, 4, 0, 0) gives 6.
     */
    @JvmStatic
    fun sumWireSizes(a: Int, b: Int, c: Int, d: Int): Int =
        CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d

    /**
     * Gives the same result and exceptions as parseTokenType.
     */
    @JvmStatic
    fun toTokenType(name: String?): Int = parseTokenType(name)

    @JvmStatic
    fun concatWithInt(prefix: String, value: Int): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun concatIntString(prefix: String, value: Int, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun concatIntStringInt(prefix: String, first: Int, middle: String, second: Int): String =
        StringBuilder(prefix).append(first).append(middle).append(second).toString()

    // kind 1 reads strict UTF-8, kind 2 reads the raw bytes, anything else reads a lenient string
    @JvmStatic
    @Throws(IOException::class)
    fun readFieldValue(kind: Int, reader: CodedInputStream): Any? =
        if (kind != 1) (if (kind != 2) reader.readString() else reader.readBytes()) else reader.readStringRequireUtf8()

    /**
     * Appends to the caller's builder, so the returned string also holds whatever the builder
     * already contained.
     */
    @JvmStatic
    fun appendLongString(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value); builder.append(suffix); return builder.toString()
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, a: String, b: String): String {
        builder.append(a); builder.append(b); return builder.toString()
    }

    @JvmStatic
    fun logIntMessage(messageId: String, logId: Int, tag: String) =
        Log.w(tag, StringBuilder(messageId).append(logId).toString())

    @JvmStatic
    fun logConcatMessage(value: String?, prefix: String, tag: String) =
        Log.w(tag, prefix.plus(value.toString()))

    /**
     * Any code other than 1 to 3 yields the four-letter text null, not a null reference.
     */
    @JvmStatic
    fun bufferOverflowName(mode: Int): String {
        return when (mode) {
            1 -> "SUSPEND"
            2 -> "DROP_OLDEST"
            3 -> "DROP_LATEST"
            else -> "null"
        }
    }

    /**
     * Maps DEFAULT_APP_CHECK_TOKEN to 1 and UNKNOWN_APP_CHECK_TOKEN to 2. A null name throws
     * NullPointerException, and any other name throws IllegalArgumentException with the name in
     * the message.
     */
    @JvmStatic
    fun parseTokenType(name: String?): Int {
        if (name != null) {
            if (name == "DEFAULT_APP_CHECK_TOKEN") return 1
            if (name == "UNKNOWN_APP_CHECK_TOKEN") return 2
            throw IllegalArgumentException(
                "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".plus(
                    name
                )
            )
        }
        throw NullPointerException("Name is null")
    }

    /**
     * key2 is put after key1, so when both keys are equal, value2 is what stays in the map.
     */
    @JvmStatic
    fun putIntPair(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
        map.put(key1, value1); map.put(key2, value2)
    }

    @JvmStatic
    fun buildTriple(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    @JvmStatic
    fun sumProtoSizes(fieldNumber: Int, size: Int, extra: Int): Int =
        CodedOutputStream.computeTagSize(fieldNumber) + size + extra

    /**
     * Boolean hash codes are 1231 for true and 1237 for false, so (true, 0, 31) gives 38161;
     * larger results wrap on overflow.
     */
    @JvmStatic
    fun combineHash(flag: Boolean, base: Int, prime: Int): Int =
        (flag.hashCode() + base) * prime

    /**
     * Returns normally only for null; any object throws ClassCastException.
     */
    @JvmStatic
    fun ensureNullObject(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun ensureNull(parcelable: Parcelable?) {
        if (parcelable != null) throw ClassCastException()
    }

    /**
     * Arrays.copyOf keeps the first count arguments and pads with nulls when count exceeds the
     * array. A format needing more arguments than were passed then prints null for them instead of
     * failing.
     */
    @JvmStatic
    fun formatChecked(args: Array<Any?>, count: Int, format: String, resultName: String): String {
        val formatted = String.format(format, *Arrays.copyOf(args, count))
        Intrinsics.checkNotNullExpressionValue(formatted, resultName)
        return formatted
    }

    /**
     * value is only checked to be non-null, with paramName in the failure, and is not stored; the
     * Bundle holds just number under key.
     */
    @JvmStatic
    fun bundleWithInt(value: String?, paramName: String, key: String, number: Int): Bundle {
        Intrinsics.checkNotNullParameter(value, paramName)
        val bundle = Bundle()
        bundle.putInt(key, number)
        return bundle
    }

    /**
     * 1 gives BASE, 2 gives REALTIME, and any other id throws NullPointerException.
     */
    @JvmStatic
    fun describeBase(id: Int): String {
        var result: String
        if (id != 1) {
            if (id != 2) throw NullPointerException()
            result = "REALTIME"
        } else {
            result = "BASE"
        }
        return result
    }

    @JvmStatic
    fun sumSizeWithFields(fieldNumber: Int, size: Int, extra: Int): Int =
        CodedOutputStream.computeTagSize(fieldNumber) + size + extra

    /**
     * Computes the same sum as sumWireSizes, but measures value1 with the CodedOutputStream from
     * the androidx.datastore.preferences.protobuf package.
     */
    @JvmStatic
    fun sumVarintSizes(value1: Int, value2: Int, value3: Int, value4: Int): Int =
        androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value1) + value2 + value3 + value4

    /**
     * The fragment is added as its toString text.
     */
    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, mid: String): String =
        StringBuilder(prefix).append(fragment).append(mid).toString()

    @JvmStatic
    fun buildMixed(a: String, b: Int, c: String, d: Int, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun concatTwo(a: String, b: String): String =
        StringBuilder(a).append(b).toString()

    @JvmStatic
    fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String =
        StringBuilder(a).append(b).append(c).toString()
}
