/*
 * Inflates the second personalized onboarding fragment's view binding, forwarding the inflater,
 * optional parent and attach-to-parent flag unchanged, so this object can be passed wherever a
 * binding inflate function is expected.
 */
package app.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentPersonalizedAiGirlfriend2Binding

object PersonalizedAiGirlfriend2Inflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPersonalizedAiGirlfriend2Binding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPersonalizedAiGirlfriend2Binding =
        FragmentPersonalizedAiGirlfriend2Binding.inflate(inflater, parent, attachToParent)
}
