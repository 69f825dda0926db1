/*
 * Packs many no-argument callbacks into one class. The constructor fixes a target object and a
 * case number, and invoke casts the target to the type that case expects and runs its body. Cases
 * either perform a UI or navigation action and return Unit, or return a value read from the
 * target, such as a component, a setting or a factory. A target of the wrong type for its case
 * fails with ClassCastException, and any case number not listed falls to the final coin-granting
 * branch.
 */
package app.httpcache

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.binding.AvatarBinding
import app.splash.SetStatesCollector
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.notificationpermission.OnboardingNotificationPermissionFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.ask_every_day.AskEveryDayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend.FindMoreThanFriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.lets_create_your_girlfriend.LetsCreateYourAiGirlfriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.personalizedaigirlfriend.PersonalizedAiGirlfriendFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.username.UserNameFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.splash.SplashFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment
import kotlinx.coroutines.launch

// Several small lambdas sharing one class; [kind] selects which body runs.
public class DispatchFunction(public val target: Any?, public val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            1 -> {
                val fragment = target as SplashFragment
                // Collection runs in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch { SetStatesCollector(fragment).collect() }
                Unit
            }
            // Cases 3, 15, 20 and 21 all reach the component through the App application, and the
            // fragment cases use requireActivity, which throws when the fragment is not attached.
            3 -> ((target as VelleVelFragment).requireActivity().application as App).appComponent()
            4 -> {
                val binding = target as AvatarBinding
                // Clears the drawable before hiding the view, so no stale image remains if the
                // view is shown again.
                binding.avatarImage.setImageDrawable(null)
                binding.avatarImage.visibility = View.GONE
                Unit
            }
            9 -> (target as JalleMexFragment).appSettings
            10 -> {
                (target as OnboardingNotificationPermissionFragment).findNavController().navigate(2131362972, null)
                Unit
            }
            // Returns a new iterator over the target on each call.
            11 -> (target as Iterable<*>).iterator()
            12 -> {
                // Wraps the fixed action id in directions that carry no arguments.
                val directions = ActionOnlyNavDirections(2131361844)
                (target as AskEveryDayFragment).navigationMain(directions)
                Unit
            }
            14 -> {
                val directions = ActionOnlyNavDirections(2131361865)
                (target as FindMoreThanFriendFragment).navigationMain(directions)
                Unit
            }
            15 -> ((target as LetsCreateYourAiGirlfriendFragment).requireActivity().application as App).appComponent()
            16 -> (target as PersonalizedAiGirlfriendFragment2).viewModelFactory
            20 -> ((target as MainActivity).application as App).appComponent()
            21 -> ((target as UserNameFragment2).requireActivity().application as App).appComponent()
            22 -> {
                val list = target as ArrayList<*>
                // Drops an empty first line (when more lines follow) and an empty last line.
                if (list.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // For example, ["", "a", ""] becomes subList(1, 2), which is ["a"], and [""]
                    // keeps its start at 0 because size is 1 and ends at lastIndex 0, giving an
                    // empty list.
                    list.subList(
                        if ((list.first() as CharSequence).length == 0 && list.size > 1) 1 else 0,
                        if ((list.last() as CharSequence).length == 0) list.lastIndex else list.lastIndex + 1
                    )
                }
            }
            else -> {
                (target as RubiesFragment).viewModel.remoteUserDataUseCase.addCoins(25L)
                Unit
            }
        }
    }
}
