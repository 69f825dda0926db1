package app.paywall.ui

import hk.v_2
import kotlin.jvm.internal.j_2
import uk.a_2

class EmptyResultProvider(arity: Int) : j_2(arity), a_2<Any?> {
    override fun invoke(): Any? {
        // Always returns v_2.a. The shared instance is built with arity 0.
        return v_2.a
    }

    companion object {
        @JvmField
        val instance: EmptyResultProvider = EmptyResultProvider(0)
    }
}
