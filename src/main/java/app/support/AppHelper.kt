/*
 * Groups unrelated callback and validator implementations into one class, where the `kind` passed
 * to the constructor picks the behaviour for methods that branch on it. The validator methods
 * check numeric ranges and list sizes per kind. The other overrides forward straight to library
 * helpers, ignore events, or log a failure. The secondary constructors fix `kind` at 28 or 27 and
 * keep none of their arguments. The companion object holds static string-building and logging
 * helpers that need no instance.
 */
package app.support

import android.util.Log
import com.applovin.impl.h5_2
import com.applovin.impl.k3_2
import com.google.android.gms.internal.ads.zzee
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import java.util.Collections
import java.util.HashMap
import yads.cl2
import yads.du
import yads.iz
import yads.mn0
import yads.mq0
import yads.ok0
import yads.rk0
import yads.rq0

class AppHelper(@JvmField val kind: Int) :
    ValueValidator<Any>, ListValidator<Any>, du, rq0, rk0, mn0, iz, u7.d_2<Any>, OnFailureListener,
    E2.t_2, r.a_2<Any?, Any?>, i0.i_2, g2.n_2.a_2<n2.b_2>, t2.r_2 {

    /**
     * Only `kind` 28 is stored, so `a` and both `isValid` methods take their `else` branches for
     * objects built this way.
     */
    constructor(eventTime: n2.b_2.a_2, value: Float) : this(28)

    constructor(eventTime: n2.b_2.a_2, format: d2.o_2, evaluation: m2.f_2) : this(27)

    /**
     * `kind` 15 builds the component through the transport registrar; every other `kind`,
     * including 27 and 28 from the secondary constructors, goes to the Firestore registrar.
     */
    override fun a(container: u7.t_2): Any {
        return when (kind) {
            15 -> TransportRegistrar.a(container)
            else -> FirestoreRegistrar.a(container)
        }
    }

    /**
     * An item of any other type makes the cast throw `ClassCastException` before `b` is called.
     */
    override fun accept(item: Any?) {
        (item as ok0).b()
    }

    override fun apply(input: Any?): Any? {
        return k3_2.h(input as h5_2)
    }

    override fun createExtractors_3(): Array<mq0> {
        return cl2.a()
    }

    override fun e(value: Double): Double {
        return i0.e_2.c(i0.e_2.d, value)
    }

    override fun invoke(listener: n2.b_2) {
        // Events are ignored.
    }

    /**
     * `kind` 3 and `kind` 4 accept a `Double` in the closed range 0 to 1 (0.5 passes, 1.01 fails).
     * `kind` 7 accepts any non-negative `Double`, and `kind` 8 only a `Long` above zero. Every
     * other `kind`, 1 and 6 included, accepts a non-negative `Long`. Passing the other boxed
     * number type throws `ClassCastException`.
     */
    override fun isValid(value: Any): Boolean {
        return when (kind) {
            1 -> (value as Long) >= 0L
            3 -> {
                val doubleValue = value as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            4 -> {
                val doubleValue = value as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            6 -> (value as Long) >= 0L
            7 -> (value as Double) >= 0.0
            8 -> (value as Long) > 0L
            else -> (value as Long) >= 0L
        }
    }

    /**
     * Calls `o` with a tag string on the shared `tree` object before handing it the exception.
     */
    override fun onFailure(exception: Exception) {
        val tree = Jg.a_2.a
        tree.o("PremiumHelper")
        tree.c(exception)
    }

    override fun release() {
        rk0.`_lambda$static$0`()
    }

    override fun createExtractors(): Array<E2.p_2> {
        return arrayOf(Y2.f_2(b3.n_2.a_2.a, 16))
    }

    /**
     * Any list with at least one element passes whatever the `kind`, and an empty list fails.
     */
    override fun isValid(list: List<Any>): Boolean {
        return when (kind) {
            2 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    companion object {
        @JvmStatic
        fun concat(prefix: String, fragment: androidx.fragment.app.k_2?, suffix: String?): String {
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun concat(prefix: String, builder: StringBuilder?): String {
            // The cast to `Any?` selects the object overload of `append`, so a null `builder`
            // yields `prefix` followed by null.
            return StringBuilder(prefix).append(builder as Any?).toString()
        }

        @JvmStatic
        fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> {
            // The map is copied first, so later changes to the source map do not show through the
            // read-only view.
            return Collections.unmodifiableMap(HashMap(map))
        }

        @JvmStatic
        fun appendPair(first: Int, second: Int, separator: String?, suffix: String?, builder: StringBuilder) {
            // For 1920, 1080, "x" and ";" this appends 1920x1080; to `builder`, with a null
            // `separator` or `suffix` written as null.
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun failWithValue(value: Long, prefix: String, suffix: String?) {
            Assert.fail(StringBuilder(prefix).append(value).append(suffix).toString())
        }

        @JvmStatic
        fun logError(prefix: String, message: String?, tag: String?) {
            // `Log.e` takes the tag first; the logged message is `prefix` with `message` appended.
            Log.e(tag, StringBuilder(prefix).append(message).toString())
        }

        @JvmStatic
        fun concatLog(message: String?, prefix: String, tag: String?) {
            // String concatenation also renders a null `message` as null.
            zzee.zzc(tag, prefix + message)
        }
    }
}
