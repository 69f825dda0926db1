package helpers

import androidx.fragment.app.Fragment
import prompts.PromptHelper

/**
 * The premium prompt of the plan paywalls; the same prompt as [PromptHelper.showPrompt].
 */
object PaywallPrompt {
    fun show(fragment: Fragment, onClosed: () -> Unit) = PromptHelper.showPrompt(fragment, onClosed)
}
