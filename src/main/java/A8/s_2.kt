/*
 * Three nullable getters, for Boolean, Double and Jf.b_2, plus the suspending d.
 */
package A8

interface s_2 {
    fun a(): Boolean?
    fun c(): Double?
    fun b(): Jf.b_2?
    suspend fun d()
}
