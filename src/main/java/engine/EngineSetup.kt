/*
 * Builds a value chosen by kind. Kind 0 feeds c_2's d into e_2.a, passes both to id.a_2, hooks
 * DispatchFunction onto the resulting Job and hands the result to E4.c_2. Kinds 1 to 3 give Unit,
 * and any other kind gives an empty map.
 */
package engine

import app.chat.coroutines.DispatchFunction
import id.c_2
import id.e_2
import kotlinx.coroutines.Job
import java.util.LinkedHashMap

class EngineSetup(val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 ->
                e_2.a
                    .run {
                        val config = c_2()
                        a(config.d).let { engine ->
                            id.a_2(engine, config).also { scope ->
                                scope.e[Job]!!.also { job ->
                                    job.invokeOnCompletion(DispatchFunction(engine, 4))
                                }
                            }
                        }
                    }.let { E4.c_2(it) }
            1 -> Unit
            2 -> Unit
            3 -> Unit
            else -> LinkedHashMap<Any?, Any?>()
        }
}
