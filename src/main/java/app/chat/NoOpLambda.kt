/*
 * Function object whose call does nothing; four shared instances are exposed as constants.
 */
package app.chat

class NoOpLambda : () -> Unit {
    override fun invoke() {}

    companion object {
        val noOpFirst = NoOpLambda()
        val noOpSecond = NoOpLambda()
        val noOpThird = NoOpLambda()
        val noOpFourth = NoOpLambda()
    }
}
