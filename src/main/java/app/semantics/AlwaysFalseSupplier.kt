/*
 * Always-false predicate; SemanticsKt passes INSTANCE as the fallback when a node's Selected entry
 * is missing.
 */
package app.semantics

class AlwaysFalseSupplier(arity: Int) : kotlin.jvm.internal.Lambda<Boolean>(arity), () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val INSTANCE = AlwaysFalseSupplier(0)
    }
}
