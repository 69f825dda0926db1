/*
 * Bundles many small callbacks, validators and factories in one class. The type fixed at
 * construction selects the branch in both isValid overloads and in invoke, and the other overrides
 * ignore it. The secondary constructors only set type. The companion holds stateless static
 * helpers for integer arithmetic and StringBuilder concatenation.
 */
package app.callbacks

import analytics.AnalyticsCallback
import android.os.Bundle
import androidx.fragment.app.H_2
import checks.Checker
import collections.CollectionUtils
import com.applovin.impl.sdk.o_2
import com.applovin.mediation.MaxAdListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.yandex.div.evaluable.Evaluable
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import components.CharacterAdapter
import components.InstanceFactory
import core.EmptyValue
import decoding.DecoderStats
import host.ComponentHost
import logging.Logger
import media.TrackFormat
import playerutil.ListenerRegistry
import playerutil.Receiver
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import yads.h93
import yads.mq0
import yads.rq0
import yads.v01
import yads.wq
import yads.xq

class ResultHandler(@JvmField val type: Int) : Receiver<Any>, ListValidator<Any?>, ValueValidator<Any?>, H_2, rq0, wq,
    Checker.Condition, OnFailureListener, ListenerRegistry.Event<Any>, InstanceFactory<Any> {

    /**
     * This constructor and the next one discard their arguments. Types 11 and 24 reach only the
     * else branches, so lists need at least two elements and single values must be a positive
     * Long.
     */
    constructor(host: ComponentHost) : this(11)

    constructor(eventInfo: AnalyticsCallback.EventInfo, format: TrackFormat, stats: DecoderStats) : this(24)

    constructor(eventInfo: AnalyticsCallback.EventInfo, error: Exception, type: Int) : this(type)

    /**
     * Ignores context. The value from ExecutorsRegistrar.a.get() must be a
     * ScheduledExecutorService, or the cast throws.
     */
    override fun create(context: CharacterAdapter): Any {
        return ExecutorsRegistrar.a.get() as ScheduledExecutorService
    }

    /**
     * shutdown refuses new tasks but lets queued ones finish, and it does not wait for them. An
     * argument that is not an ExecutorService makes the cast throw.
     */
    override fun accept(executorService: Any) {
        val executionService = executorService as ExecutorService
        executionService.shutdown()
    }

    override fun isMet(): Boolean {
        return true
    }

    override fun e(result: Bundle, requestKey: String) {
        when (requestKey) {
            "REQUEST_ACCOUNT_DELETE" -> if (result.getInt("RESULT") == 13627834) {
                val d = PHSettingsActivity.d
                val empty = EmptyValue.INSTANCE
            }
        }
    }


    companion object {
        /**
         * Adds [second] to the hash of [first] and multiplies the sum by [outputNumber].
         */
        @JvmStatic
        fun hashCombine(first: Int, second: Int, outputNumber: Int): Int {
            // Int.hashCode() returns the value itself, so this is (first + second) * outputNumber
            // with wrapping overflow: (3, 4, 5) gives 35.
            return (first.hashCode() + second) * outputNumber
        }

        @JvmStatic
        fun scaleAndOffset(durationInterim: Int, numerator: Int, denominator: Int, difference: Int): Int {
            // Multiplies before the integer division and then truncates: (1000, 3, 4, 10) gives
            // 3000 / 4 + 10 = 760. A zero denominator throws ArithmeticException.
            return durationInterim * numerator / denominator + difference
        }

        @JvmStatic
        fun evaluateFunction(evaluable: Evaluable, name: String, arguments: List<*>, path: String, disjunctionParts: List<*>): Any {
            // Only disjunctionParts is used, and the other arguments are ignored.
            return CollectionUtils.elementOf(disjunctionParts)
        }

        @JvmStatic
        fun appendLong(value: Long, queryParameters: String): String {
            // The value goes after the prefix, so (42, "id=") yields "id=42".
            return StringBuilder(queryParameters).append(value).toString()
        }

        @JvmStatic
        fun appendClass(clazz: Class<*>, queryParameters: String): String {
            // Class.toString adds a kind word, so String::class.java after "t=" yields "t=class
            // java.lang.String".
            return StringBuilder(queryParameters).append(clazz).toString()
        }

        @JvmStatic
        fun startMessage(message: String): StringBuilder {
            return StringBuilder().append(message)
        }

        @JvmStatic
        fun buildMessage(url: String, order: Int, bracket: String, second: Int, curve: String): StringBuilder {
            // No separators are added, so ("a", 1, "[", 2, "]") yields "a1[2]".
            return StringBuilder(url).append(order).append(bracket).append(second).append(curve)
        }

        @JvmStatic
        fun logAdEvent(buffer: StringBuilder, listener: MaxAdListener, mSdk: o_2, tag: String) {
            // Mutates the caller's buffer by appending the listener's string form, then hands tag
            // and the full text to mSdk.a.
            buffer.append(listener)
            mSdk.a(tag, buffer.toString())
        }
    }

    /**
     * Types 1 and 4 accept one or more elements, every other type needs two or more, and an empty
     * list never passes.
     */
    override fun isValid(list: List<Any?>): Boolean {
        return when (type) {
            1 -> list.size >= 1
            4 -> list.size >= 1
            else -> list.size >= 2
        }
    }

    override fun fromBundle(args: Bundle): xq {
        return v01.b(args)
    }

    override fun createExtractors_3(): Array<mq0> {
        return h93.a()
    }

    override fun invoke(event: Any) {
        event as AnalyticsCallback
        when (type) {
            22 -> {
            }
            23 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Type 8 or 9 allows a Long of zero or more. Type 2 allows 0 up to 100 exclusive, so 99 passes
     * and 100 fails. Type 6 or 7 allows a Double in 0..1 inclusive. Type 3 and every other type
     * need a Long above zero. A null or wrongly typed value makes the cast throw.
     */
    override fun isValid(any: Any?): Boolean {
        return when (type) {
            9 -> {
                (any as Long).toDouble() >= 0
            }
            2 -> {
                val duration = (any as Long).toDouble()
                duration >= 0 && duration < 100
            }
            3 -> {
                (any as Long).toDouble() > 0
            }
            6 -> {
                val duration = (any as Double)
                duration >= 0 && duration <= 1
            }
            7 -> {
                val duration = (any as Double)
                duration >= 0 && duration <= 1
            }
            8 -> {
                (any as Long).toDouble() >= 0
            }
            else -> {
                (any as Long).toDouble() > 0
            }
        }

    }

    override fun onFailure(exception: Exception) {
        val logger = Logger.tree
        logger.tag("PremiumHelper")
        logger.error(exception)
    }
}
