package app.ui.clicklisteners

import analytics.AnalyticsLogger
import android.app.Activity
import android.app.Dialog
import android.view.View
import app.billing.ConnectionDialogManager
import app.ui.binding.CharacterBinding
import characters.CharacterViewHolder
import characters.FreeCharacterAdapter
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import com.tordavan.chatgirlfriend.presentation.utils.isNetworkAvailable
import helpers.ensureNullObject
import kc.t0_2
import app.billing.b1_2
import app.billing.c1_2
import app.billing.h_2
import app.billing.v0_2
import kotlin.jvm.functions.Function0
import app.ui.clicklisteners.s_2
import app.ui.clicklisteners.u_2
import app.ui.clicklisteners.w_2
import z1.g0_2

class ActionClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val caseId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val controller = first as u_2
                val player = second as v0_2
                val listener = third as b1_2
                val selectableMap = fourth as s_2

                if ((player as h_2).c(29)) {
                    val builtParams = (player as g0_2).D()
                    val paramsBuilder = m2.i_2(builtParams)

                    paramsBuilder.e(
                        c1_2(
                            listener,
                            t0_2.v(selectableMap.b),
                        ),
                    )

                    paramsBuilder.g(selectableMap.a.b.c)

                    val adjustedParams = m2.j_2(paramsBuilder)
                    player.Q(adjustedParams)

                    controller.n(selectableMap.c)
                    (controller.f as w_2).K.dismiss()
                }
            }

            1 -> {
                ensureNullObject(first)
                val lifecycleObserver = second as ConnectionDialogManager
                val coroutineScope = third as Activity
                val retryAction = fourth as Function0<*>
                if (coroutineScope.isNetworkAvailable()) {
                    retryAction.invoke()
                    val loadingDialog = lifecycleObserver.dialog as Dialog?
                    loadingDialog?.dismiss()
                    lifecycleObserver.active = false
                }
            }

            else -> {
                val binding = first as CharacterBinding
                val card = second as CharacterForCreatingResponse
                val adapter = third as FreeCharacterAdapter
                val holder = fourth as CharacterViewHolder

                binding.button.isEnabled = false
                PreferencesBase.sharedPreferences
                AnalyticsLogger.logTokenSign(card.id.toString())
                val preLayoutPosition = holder.g
                adapter.f(if (preLayoutPosition == -1) holder.c else preLayoutPosition)
            }
        }
    }
}
