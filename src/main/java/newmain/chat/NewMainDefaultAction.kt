/*
 * Seven shared instances of a callback that does nothing, passed where an action is required but
 * no work is wanted.
 */
package newmain.chat

// No-op callback.
internal class NewMainDefaultAction(id: Int) : Function0<Unit> {

    override fun invoke(): Unit {
        return
    }

    /**
     * The instances differ only in their constructor argument, which invoke never reads.
     */
    internal companion object {
        val defaultAction0 = NewMainDefaultAction(0)
        val defaultAction1 = NewMainDefaultAction(1)
        val defaultAction2 = NewMainDefaultAction(2)
        val defaultAction3 = NewMainDefaultAction(3)
        val defaultAction4 = NewMainDefaultAction(4)
        val defaultAction5 = NewMainDefaultAction(5)
        val defaultAction6 = NewMainDefaultAction(6)
    }
}
