/*
 * Exposes a fixed read-only set holding the codes 7 and 20.
 */
package app.constants

object StatusCodes {
    @JvmField
    val codes: Set<Int> = setOf(7, 20)
}
