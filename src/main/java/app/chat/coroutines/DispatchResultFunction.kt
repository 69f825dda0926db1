package app.chat.coroutines

import android.widget.Toast
import app.httpcache.DispatchFunction
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import kotlin.math.abs

/**
 * kind picks the branch, and target and input must be the types that branch casts to.
 */
class DispatchResultFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val list = input as List<*>

                (target as ChatFragment).adapter.submitVisibleMessages(list)
                Unit
            }

            1 -> {
                val delta = input as Float
                var remainingDelta = delta
                val drag = target as I.T_2

                val previousIndex = I.J_2.g(drag)
                val pendingDelta = drag.i + remainingDelta
                val wholeDelta = se.a_2.c(pendingDelta)

                // drag.i carries whatever wholeDelta did not take into the next call, so small
                // deltas add up instead of being lost. This runs even when the delta is below the
                // threshold.
                drag.i = pendingDelta - wholeDelta

                // Returns the clamped distance when the target position was limited, else the given delta.
                if (!(abs(remainingDelta) < 0.0001f)) {
                    val newIndex = we.i_2.K(previousIndex + wholeDelta, drag.h, drag.g)

                    // Example: previousIndex 5, wholeDelta 3 and newIndex 6 give jump 1 and
                    // indexChanged true, so 1f is returned. If newIndex is 8, the original delta
                    // is returned instead.
                    val indexChanged = previousIndex + wholeDelta != newIndex
                    val jump = newIndex - previousIndex

                    drag.j = jump.toFloat()

                    // The direction flags change only on a nonzero jump, so a zero jump keeps the
                    // previous direction.
                    if (abs(jump) != 0L) {
                        drag.F.value = jump > 0
                        drag.G.value = jump < 0
                    }

                    val shift = jump.toInt()
                    // Both drag.p and drag.b must be able to move by -shift. If drag.b cannot,
                    // nextItem is dropped and the offset path below runs instead.
                    var nextItem = (drag.p.value as I.F_2).j(-shift)

                    if (nextItem != null) {
                        val current = drag.b
                        if (current != null) {
                            val secondary = current.j(-shift)
                            if (secondary != null) {
                                drag.b = secondary
                            } else {
                                nextItem = null
                            }
                        }
                    }

                    if (nextItem != null) {
                        drag.g(nextItem, drag.a, true)
                        drag.B_3.value = Unit
                    } else {
                        val positionHolder = drag.d
                        val ownerState = positionHolder.a
                        val fraction =
                            if (ownerState.o() != 0) shift.toFloat() / ownerState.o()
                            else 0f
                        val offsetState = positionHolder.c
                        offsetState.h(offsetState.e() + fraction)
                        (drag.x.value as w0.G_2?)?.d()
                    }

                    remainingDelta = if (indexChanged) jump.toFloat() else delta
                }
                remainingDelta
            }

            2 -> {
                val result = input as com.telriro.premiumhelper.util.b_2

                val secret =
                    target as PhSecretSettingsActivity

                // Only c_2 results are formatted by c_2.a. Any result other than c_2 or b_3 shows
                // "Error".
                if (result is com.telriro.premiumhelper.util.b_2.c_2)
                    Toast.makeText(
                        secret,
                        "Result=${com.telriro.premiumhelper.util.c_2.a(result)}",
                        Toast.LENGTH_SHORT
                    ).show()
                else {
                    val r = if (result is com.telriro.premiumhelper.util.b_2.b_3) {
                        result.b
                    } else null

                    Toast.makeText(
                        secret,
                        "Result=${r?.localizedMessage ?: "Error"}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }

            3 -> {
                val delegateResult = input as androidx.compose.foundation.text.modifiers.b_2.a_2

                val temp =
                    if (delegateResult.c) {
                        delegateResult.b
                    } else {
                        delegateResult.a
                    }

                (target as O.m0_2).value = temp
                Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val modifiers = input as MutableList<Any?>
                val element = target as M.l_2

                val startValue = element.s1()

                val spec = I0.X_2.c(
                    element.q, h0.w_2.h, 0L,
                    null, null, null, null,
                    0L, null, 0L,
                    null, null, 0, 0, 0L,
                    16777214
                )

                val scopeResult = startValue.o
                var added: I0.U_2? = null
                // Something is created only when o, i, j and n of startValue are all non-null.
                // Otherwise the list is left unchanged.
                val created: I0.U_2? =
                    if (scopeResult != null) {
                        val layout = startValue.i
                        if (layout != null) {
                            val text = I0.b_2(startValue.a)

                            if (startValue.j != null && startValue.n != null) {
                                // The bits set in 0x1fffffffcL are cleared from p before the same
                                // value is passed to both parts.
                                val constraints = startValue.p and 0x1fffffffcL.inv()
                                I0.U_2(
                                    I0.T_2(
                                        text,
                                        spec,
                                        ce.w_2.b,
                                        startValue.f,
                                        startValue.e,
                                        startValue.d,
                                        layout,
                                        scopeResult,
                                        startValue.c,
                                        constraints
                                    ),
                                    I0.k_2(
                                        I0.l_2(text, spec, ce.w_2.b, layout, startValue.c),
                                        constraints,
                                        startValue.f,
                                        startValue.d
                                    ),
                                    startValue.l
                                )
                            } else null
                        } else null
                    } else null

                if (created != null) {
                    modifiers.add(created)
                    added = created
                }
                // Returns true only when an element was appended to modifiers.
                added != null
            }

            5 -> {
                val dataTemp = input as dg.a_2
                dataTemp.b = ce.w_2.b
                Unit
            }

            else -> {
                (target as DispatchFunction).invoke()
                Unit
            }
        }
}
