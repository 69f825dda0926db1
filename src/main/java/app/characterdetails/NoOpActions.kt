/*
 * Empty lambdas that are registered as back callbacks when there is no network.
 */
package app.characterdetails

object NoOpActions {
    val noOpFirst: () -> Unit = {}
    val noOpSecond: () -> Unit = {}
    val noOpThird: () -> Unit = {}
}
