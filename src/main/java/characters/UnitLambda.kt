/*
 * A no-op callback with three shared instances, and invoke does nothing whatever value it was
 * built with.
 */
package characters

class UnitLambda(private val i: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        val first=UnitLambda(0)
        val second=UnitLambda(1)
        val third=UnitLambda(2)
    }
}
