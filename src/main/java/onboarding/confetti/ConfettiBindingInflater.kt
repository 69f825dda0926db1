/*
 * A stateless function object that inflates the onboarding confetti binding, passing inflater,
 * parent and attach flag straight to the generated inflate method.
 */
package onboarding.confetti

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentOnboardingConfettiBinding

object ConfettiBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingConfettiBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingConfettiBinding {
        return FragmentOnboardingConfettiBinding.inflate(inflater, parent, attachToParent)
    }
}
