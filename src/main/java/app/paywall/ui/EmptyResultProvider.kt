package app.paywall.ui

import hk.v_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class EmptyResultProvider(arity: Int) : Lambda(arity), Function0<Any?> {
    override fun invoke(): Any? {
        // Always returns v_2.a. The shared instance is built with arity 0.
        return v_2.a
    }

    companion object {
        @JvmField
        val instance: EmptyResultProvider = EmptyResultProvider(0)
    }
}
