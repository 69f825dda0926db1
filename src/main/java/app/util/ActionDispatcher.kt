/*
 * Runs one of twenty fixed behaviours, chosen by the integer kind given at construction, each time
 * the instance is invoked as a Function0. The untyped target is cast to whatever that branch
 * needs, so a target of the wrong type fails with a ClassCastException at the cast. Branches that
 * produce something (a number, a handler, a helper, a list, a string, a view) return it directly.
 * Branches that only act fall through to return Unit. Kinds 0 to 19 are handled explicitly, and
 * any other kind treats the target as a ValueHolder and returns what its provider yields.
 */
package app.util

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe.GirlfriendHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.protected_secrets.SecretsAreProtectedFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.roleplay.RolePlayFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment
import com.telriro.premiumhelper.toto.TotoManager
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import com.telriro.premiumhelper.ui.settings.a_2
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import container.ContainerFragment
import mana.Callback
import progress.ProgressHolder
import provider.ValueHolder
import splash.Api33Handler
import splash.CompatHandler
import splash.DefaultHandler
import state.ChatViewModel
import url.ParsedUrl
import xe.o_2

/**
 * The pair of target and kind fixes the behaviour, and invoking the same instance repeatedly
 * repeats that one branch every time.
 */
class ActionDispatcher(
    private val target: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Making the view invisible and setting alpha back to 1 means a later show starts
                // fully opaque rather than from a faded state.
                val textView = target as TextView
                textView.visibility = View.INVISIBLE
                textView.alpha = 1f
            }

            1 -> {
                val viewState = target as ProgressHolder
                // Returns the width of the range as a Float; for example, a range from 10 to 40
                // gives 30f.
                return (viewState.range.max() - viewState.range.min()).toFloat()
            }

            2 -> {
                val phSettingsFragment = target as a_2
                // The same bundle and request key go to b0 on both the activity's and the child
                // fragment manager. The result code is also set on the activity, but only when
                // that activity is a PHSettingsActivity.
                val b = Bundle().apply { putInt("RESULT", 13627834) }
                phSettingsFragment.requireActivity().supportFragmentManager.b0(b, "REQUEST_ACCOUNT_DELETE")
                phSettingsFragment.childFragmentManager.b0(b, "REQUEST_ACCOUNT_DELETE")
                phSettingsFragment.requireActivity().let {
                    if (it is PHSettingsActivity) {
                        it.setResult(13627834)
                    }
                }
            }

            3 -> {
                val bottomSheet = target as NewGiftsBottomSheet
                // The sheet is dismissed first, and its nav controller is then asked to open the
                // market destination.
                bottomSheet.dismiss()
                bottomSheet.findNavController().navigate(R.id.marketFragment)
            }

            // A null target yields null instead of throwing.
            4 -> return (target as ChatViewModel?)?.getValue() as List<*>?
            5 -> {
                val activity = target as PHSplashActivity
                val sdkInt = Build.VERSION.SDK_INT
                // The manufacturer check is tested first, so a matching device gets CompatHandler
                // even on SDK 33 or higher. On any other device, SDK 33 and up gets Api33Handler,
                // SDK 31 or 32 gets CompatHandler, and anything lower gets DefaultHandler.
                val flag = sdkInt == 32 || sdkInt == 31
                val equals = "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
                return when {
                    equals -> CompatHandler(activity)
                    sdkInt >= 33 -> Api33Handler(activity)
                    flag -> CompatHandler(activity)
                    else -> DefaultHandler(activity)
                }
            }

            6 -> return ((target as NewMainFragment).requireActivity().application as App).helper
            7 -> {
                (target as Callback).invoke()
                // Runs the callback, then returns the fixed Long 300000.
                return 300000L
            }

            8 -> (target as GirlfriendHasToBeFragment).findNavController().navigateUp()
            // Only the first element is used, so an empty list throws IndexOutOfBoundsException.
            9 -> return ((target as List<*>).get(0) as o_2).a()
            10 -> return SelectCharacterInterestsFragment.getViewModelFactory(target as SelectCharacterInterestsFragment)
            11 -> return TotoManager.b(target as TotoManager)
            12 -> {
                val containerFragment = target as ContainerFragment
                return containerFragment.findViewById<TextView>(R.id.ContinueBtn)
            }

            13 -> {
                val partnerHasToBeFragment = target as PartnerHasToBeFragment
                // The index is saved only when one is selected, but navigation to partner creation
                // happens in either case.
                partnerHasToBeFragment.selectedIndex?.let {
                    AppPreferences.saveInt(it, "USER_ONBOARDING_PARTNER_HAS_TOBE")
                }
                partnerHasToBeFragment.navigationMain(ActionOnlyNavDirections(R.id.action_navigate_to_createPartner))
            }

            14 -> {
                val deepLink = target as NavDeepLink
                // Reading value forces the lazy to initialize on first access. A null pair or a
                // null second element gives a fresh empty ArrayList.
                val value = (deepLink.j as Lazy<*>).value as Pair<*, *>?
                return value?.second as List<*>? ?: ArrayList<Any?>()
            }

            15 -> {
                val actionDirections = ActionOnlyNavDirections(R.id.offerWallFragment)
                (target as SecretsAreProtectedFragment).navigationMain(actionDirections)
            }

            16 -> return ((target as RolePlayFragment2).requireActivity().application as App).helper
            // The target string becomes the deep link pattern, and the other two constructor
            // arguments are passed as null.
            17 -> return NavDeepLink(target as String, null, null)
            18 -> return (target as DailyBonusDialog1).factory
            19 -> {
                val parsedUrl = target as ParsedUrl
                // Returns the text after the first '#'. For example, "page#top" gives "top". With
                // no '#', indexOf returns -1, so i is 0 and the result is empty. "page#" also
                // gives an empty string.
                val i: Int = parsedUrl.text.indexOf('#') + 1
                return if (i == 0) {
                    ""
                } else parsedUrl.text.substring(i)
            }

            else -> return (target as ValueHolder).provider.get()
        }
        // Reached only by branches that perform an action without returning a value.
        return Unit
    }
}
