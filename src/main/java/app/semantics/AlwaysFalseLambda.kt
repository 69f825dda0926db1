/*
 * Zero-argument predicate that always returns false; INSTANCE is the shared copy passed as a
 * fallback.
 */
package app.semantics

class AlwaysFalseLambda(arity: Int) : kotlin.jvm.internal.Lambda<Boolean>(arity), () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val INSTANCE = AlwaysFalseLambda(0)
    }
}
