package app.httpcache

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.cache.CacheStore
import app.binding.AvatarBinding
import app.entries.EntryGroup
import app.loader.LoaderImpl
import app.premium.PremiumConfigKeys
import app.premiumconfig.RemoteConfiguration
import app.provider.ValueProvider
import app.splash.SplashLaunchBlock
import app.state.ToggleState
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
import io.ktor.utils.io.w_2
import kotlinx.coroutines.launch

// Several small lambdas sharing one class; [kind] selects which body runs.
public class DispatchFunction(public val target: Any?, public val kind: Int) : () -> Any? {

    /**
     * Each kind expects one target type. A mismatched pair fails with ClassCastException. Branches
     * run only for their side effects return Unit.
     */
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            0 -> (target as LoaderImpl).config.cacheLazy.value as CacheStore
            1 -> {
                val fragment = target as SplashFragment
                fragment.lifecycleScope.launch(block = SplashLaunchBlock(fragment, null))
                Unit
            }
            2 -> {
                // Only the cast runs. A wrong target still throws, otherwise this returns Unit.
                target as androidx.room.c_2
                Unit
            }
            3 -> ((target as VelleVelFragment).requireActivity().application as App).appComponent()
            4 -> {
                val binding = target as AvatarBinding
                binding.ivAvatar.setImageDrawable(null)
                binding.ivAvatar.visibility = View.GONE
                Unit
            }
            5 -> ValueProvider.Handle(target as ValueProvider)
            6 -> {
                val node = target as M.l_2
                node.z = null
                y0.k_2.f(node).P()
                y0.k_2.f(node).N()
                // Returns true once these calls complete without throwing.
                y0.p_2.a(node)
                true
            }
            7 -> A.E_2.D(target as EntryGroup.Entry)
            // The configured value is converted to Long here, so the result is always a Long.
            8 -> (target as RemoteConfiguration).get(PremiumConfigKeys.PH_INTERSTITIAL_CAPPING_SECONDS).toLong()
            9 -> (target as JalleMexFragment).factory
            10 -> {
                (target as OnboardingNotificationPermissionFragment).findNavController().navigate(2131362972, null)
                Unit
            }
            // Hands out a fresh iterator each call, so repeated invocations restart at the first
            // element.
            11 -> (target as Iterable<*>).iterator()
            12 -> {
                val directions = ActionOnlyNavDirections(2131361844)
                (target as AskEveryDayFragment).navigationMain(directions)
                Unit
            }
            13 -> dg.i_2.c("kotlin.Unit", dg.k_2.d_2.a, arrayOf<dg.e_2>(), fg.j0_2(target as fg.k0_2, 0))
            14 -> {
                val directions = ActionOnlyNavDirections(2131361865)
                (target as FindMoreThanFriendFragment).navigationMain(directions)
                Unit
            }
            15 -> ((target as LetsCreateYourAiGirlfriendFragment).requireActivity().application as App).appComponent()
            16 -> (target as PersonalizedAiGirlfriendFragment2).factory
            17 -> {
                (target as Lf.t0_2).c()
                Unit
            }
            18 -> {
                val reader = target as qd.b_2.a_2
                w_2.e(Lf.k0_2.b, Lf.Y_2.b, qd.a_2(reader.`this$0`, reader, null), 2)
            }
            19 -> A.E_2.D(target as kotlin.Pair<*, *>)
            20 -> ((target as MainActivity).application as App).appComponent()
            21 -> ((target as UserNameFragment2).requireActivity().application as App).appComponent()
            22 -> {
                // Elements must be CharSequence. For example, ["", "a", ""] gives ["a"], [""] and
                // ["", ""] both give an empty list, and ["a"] is unchanged.
                val list = target as ArrayList<*>
                // Drops an empty first line (when more lines follow) and an empty last line.
                if (list.isEmpty()) {
                    // An empty input returns a new empty list rather than the input itself.
                    emptyList<Any?>()
                } else {
                    // Returns a view backed by the input list, not a copy.
                    list.subList(
                        if ((list.first() as CharSequence).length == 0 && list.size > 1) 1 else 0,
                        if ((list.last() as CharSequence).length == 0) list.lastIndex else list.lastIndex + 1
                    )
                }
            }
            23 -> {
                (target as ToggleState).enabled = false
                Unit
            }
            else -> {
                (target as RubiesFragment).viewModel.balance.add(25L)
                Unit
            }
        }
    }
}
