/*
 * Acts as a one-argument function whose branch is fixed by kind at construction; invoke casts its
 * argument to the type that branch expects and returns a value built from it, and an argument of
 * the wrong type throws ClassCastException.
 */
package velrira.helpers

import android.content.Context
import c.s_2
import fe.g_2
import I0.P_2
import I0.b_2
import If.q_2
import Lf.D_2
import T0.i_2
import U0.k_2
import wc.e_2

class FunctionDispatcher(
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? =
        when (kind) {
            0 -> { (p as s_2); Unit }
            // The Context is only type-checked, and the result is always 1.0f.
            1 -> { (p as Context); 1.0f }
            2 -> i_2((p as Int))
            3 -> run {
                val c = p as b_2.c_2<*>

                val spanned = (c.a as? I0.i_2)
                    ?.a()
                    ?.let {
                        // The result is kept only when at least one of the four fields is
                        // non-null; otherwise the single-range branch runs.
                        if (it.a != null ||
                            it.b != null ||
                            it.c != null ||
                            it.d != null
                        ) it
                        else null
                    }

                // A styled link also gets its base style as a separate range
                if (spanned != null) {
                    val style = (c.a as I0.i_2).a()?.a ?: P_2()
                    val second = b_2.c_2(c.b, c.c, style)
                    A.E_2.e(arrayOf(c, second))
                } else {
                    A.E_2.e(arrayOf(c))
                }
            }
            // The first cast throws on a wrong type, while as? yields null when the value is not a
            // D_2.
            4 -> (p as g_2.a_2) as? D_2
            5 -> (p as String).let { it.length > 0 && !q_2.T(it, "#", false) }
            6 -> e_2.a(p as String)
            else -> {
                // Splits the packed value into its high and low 32 bits
                val packed = (p as k_2).a
                // For packed 0x0000000500000003, shr 32 gives 5 and the mask gives 3.
                y.l_2((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            }
        }
}
