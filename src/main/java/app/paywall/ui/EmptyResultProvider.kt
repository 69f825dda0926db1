package app.paywall.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class EmptyResultProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        // Always returns Unit. The shared instance is built with arity 0.
        return Unit
    }

    companion object {
        @JvmField
        val instance: EmptyResultProvider = EmptyResultProvider(0)
    }
}
