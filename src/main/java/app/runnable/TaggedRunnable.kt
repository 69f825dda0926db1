/*
 * Runs one small task picked by the integer kind, casting target and payload to the types that
 * branch expects. Kind 3 completes a TaskCompletionSource with the value returned by a Callable.
 * Every other kind treats target as a Context and stops PanelService when DispatchHelper reports
 * it running. The kinds differ only in the type payload must have.
 */
package app.runnable

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment7
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment9
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4.BillingFragment4
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import app.dispatch.DispatchHelper
import ui2.ActivityOwner
import java.util.Date
import java.util.concurrent.Callable

/** Runs one of several small tasks, chosen by [kind], on [target] and [payload]. */
class TaggedRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    /**
     * Each branch casts before doing any work, so a target or payload of the wrong type throws
     * ClassCastException and nothing else happens.
     */
    override fun run() {
        when (kind) {
            3 -> {
                val taskCompletionSource = target as TaskCompletionSource<Any?>
                val callable = payload as Callable<Any?>
                try {
                    // The Callable runs on whatever thread calls run, and its return value, null
                    // included, becomes the task's result.
                    taskCompletionSource.setResult(callable.call())
                } catch (e: Exception) {
                    // The task is failed first, so its listeners see the exception even though run
                    // then throws.
                    taskCompletionSource.setException(e)
                    // The original exception is kept as the cause of the thrown RuntimeException.
                    throw RuntimeException(
                        e
                    )
                }
            }

            7 -> {
                val context = target as Context
                // The payload cast still checks the type: a payload that is not an ActivityOwner
                // throws here, before the service is checked.
                val activityOwner = payload as ActivityOwner<*>
                val panelService = PanelService.instance
                if (DispatchHelper.isPanelServiceRunning(context)) context.stopService(
                    Intent(context, PanelService::class.java)
                )
            }

            8 -> {
                val context2 = target as Context
                val onboarding2BillingFragment7 = payload as Onboarding2BillingFragment7
                val panelService2 = PanelService.instance
                if (DispatchHelper.isPanelServiceRunning(context2)) context2.stopService(
                    Intent(context2, PanelService::class.java)
                )
            }

            9 -> {
                val context3 = target as Context
                val onboarding2BillingFragment9 = payload as Onboarding2BillingFragment9
                val panelService3 = PanelService.instance
                // The service is stopped only when the running check passes.
                if (DispatchHelper.isPanelServiceRunning(context3)) context3.stopService(
                    Intent(context3, PanelService::class.java)
                )
            }

            // Kinds 7 to 11 share the same steps and differ only in the payload type they accept.
            10 -> {
                val context4 = target as Context
                val fragment = payload as BillingFragment4
                val panelService4 = PanelService.instance
                if (DispatchHelper.isPanelServiceRunning(context4)) context4.stopService(
                    Intent(context4, PanelService::class.java)
                )
            }

            11 -> {
                val context5 = target as Context
                val fragment2 = payload as ChatFragment
                val panelService5 = PanelService.instance
                if (DispatchHelper.isPanelServiceRunning(context5)) context5.stopService(
                    Intent(context5, PanelService::class.java)
                )
            }

            else -> {
                // Any kind outside 3 and 7 to 11 lands here, for example 0 or 12, and then needs a
                // NewMainFragment payload.
                val context6 = target as Context
                val newMainFragment = payload as NewMainFragment
                val panelService6 = PanelService.instance
                if (DispatchHelper.isPanelServiceRunning(context6)) context6.stopService(
                    Intent(context6, PanelService::class.java)
                )
            }
        }
    }
}
