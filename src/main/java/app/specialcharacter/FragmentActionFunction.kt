/*
 * Wraps twenty behaviours as one no-argument function: the constructor fixes a target object and a
 * case index, and each invoke casts target to the type its branch expects and runs that branch.
 * Indices 0 to 18 have their own branches, and every other index reaches the URL branch at the
 * end. Navigation, toast and dismiss branches return Unit, while the rest return what they read or
 * build, such as a view, a factory, an application helper or a map of deep-link query patterns. A
 * target of the wrong type for the chosen index fails at the cast with a ClassCastException.
 */
package app.specialcharacter

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLink
import app.ads.PremiumAdsHelper
import app.support.findNavController
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality.ChoosePersonalityFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix.VallaLixFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.spicymessages.SpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.roleplay.RolePlayFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal.SelectGoalFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_interests.SelectInterestsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.StartedLifecycleCoroutine
import com.tordavan.chatgirlfriend.presentation.view.daily_bonus_view.DailyBonusView
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import H.H_2
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import xd.I_2

// Parameterless action; caseIndex selects what is done with target.
class FragmentActionFunction(
    val target: Any,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val fragment = target as SpecialCharacterFragment
            // Keeps the ruby count in sync with the user level while the fragment is started.
            fragment.lifecycleScope.launch {
                // repeatOnLifecycle starts the inner collection each time the fragment reaches
                // STARTED and cancels it when the fragment drops below STARTED, so rubies is only
                // written while the fragment is visible.
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        fragment.viewModel.repository.dao.getUserLevel().collect { level ->
                            fragment.rubies = level.rubies
                        }
                    }
                }
            }
            // A second coroutine is launched on the same scope, separate from the level collection
            // above, so neither waits for the other.
            fragment.lifecycleScope.launch(block = StartedLifecycleCoroutine(fragment, null))
            Unit
        }

        1 -> {
            (target as C3.a_2.a_3).a(":memory:")
        }

        2 -> {
            // The result of canShowAds is passed to startService unchanged.
            val userPremium = PremiumAdsHelper.canShowAds()
            (target as CreateCharacterFragment).startService(userPremium)
            Unit
        }

        3 -> {
            (target as DailyBonusView).mOnItemClick.invoke()
            Unit
        }

        4 -> {
            (target as H_2).q.b()
        }

        5 -> {
            (target as NewGiftsBottomSheet).dismiss()
            Unit
        }

        6 -> {
            (target as androidx.compose.runtime.a_2).O()
        }

        7 -> {
            (target as PHSplashActivity).findViewById<ImageView>(2131362800)
        }

        8 -> {
            val fragment = target as ChoosePersonalityFragment
            // With nothing selected the user only sees the toast and stays on this screen;
            // navigation happens only once at least one personality is chosen.
            if (fragment.adapter.selectedPersonalities.isEmpty()) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(2132018191),
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                fragment.findNavController().navigate(2131362384, null)
            }
            Unit
        }

        9 -> {
            (target as VallaLixFragment).factory
        }

        10 -> {
            (target as SpicyMessagesFragment).findNavController().popBackStack()
            Unit
        }

        11 -> {
            (target as fc.d_2).findViewById<TextView>(2131362036)
        }

        12 -> {
            val fragment = target as FantasizeAtNightFragment
            // Selections are joined with commas before navigating, so ["a","b"] is stored as "a,b"
            // and an empty selection is stored as an empty string.
            AppPreferences.saveString(
                "USER_ONBOARDING_FANTASIZE",
                fragment.selectedItems.joinToString(","),
            )
            fragment.navigationMain(ActionOnlyNavDirections(2131361864))
            Unit
        }

        13 -> {
            // The cast to App throws if the activity's application is another class; branches 16
            // and 17 rely on the same cast.
            val application = (target as PartnerHasToBeFragment).requireActivity().application as App
            application.helper
        }

        14 -> {
            // Builds, for every query parameter of the deep link pattern, the regex and argument names.
            val deepLink = target as NavDeepLink
            val argumentsNamesFromPattern = LinkedHashMap<String, NavDeepLink.a_2>()

            // When g's value is false no query parameters are parsed and the returned map is
            // empty.
            if (deepLink.g.value) {
                val uriPattern = deepLink.a!!
                val uri = Uri.parse(uriPattern)
                for (param in uri.queryParameterNames) {
                    val fillInPattern = StringBuilder()
                    val queryParamValues: List<String> = uri.getQueryParameters(param)
                    // A URI such as "?a={x}&a={y}" yields two values for "a" and is rejected here
                    // rather than parsed.
                    if (queryParamValues.size > 1) {
                        throw IllegalArgumentException(
                            "Query parameter $param must only be present once in $uriPattern. " +
                                "To support repeated query parameters, use an array " +
                                "type for your argument and the pattern provided in your " +
                                "URI will be used to parse each query parameter instance."
                        )
                    }

                    var argName = queryParamValues.firstOrNull()
                    // A parameter given without a value, as in "?flag", sets i on the deep link
                    // and uses the parameter's own name as the text to match.
                    if (argName == null) {
                        deepLink.i = true
                        argName = param
                    }

                    var matcher = NavDeepLink.r.find(argName, 0)
                    val entry = NavDeepLink.a_2()
                    var i = 0

                    // Each match of r contributes its group 1 as an argument name and a capture
                    // group, with literal text between matches quoted. For example, if a match
                    // covers positions 1 to 3 of a five-character argName, the pattern becomes the
                    // quoted char 0, the capture group, the quoted char 4 and "$".
                    while (matcher != null) {
                        val paramName = matcher.groups[1]!!.value
                        entry.b.add(paramName)

                        if (matcher.range.first > i) {
                            val preMatch = argName.substring(i, matcher.range.first)
                            fillInPattern.append(Pattern.quote(preMatch))
                        }
                        // The lazy group matches one or more of any character, including newlines,
                        // and the trailing "?" also lets the whole argument be absent.
                        fillInPattern.append("([\\s\\S]+?)?")
                        // i moves just past the match so the next literal run starts where this
                        // placeholder ended.
                        i = matcher.range.last + 1
                        matcher = matcher.next()
                    }

                    // Literal text after the last match, or the whole argName when r never
                    // matches, is quoted so regex metacharacters in it match themselves.
                    if (i < argName.length) {
                        fillInPattern.append(Pattern.quote(argName.substring(i)))
                    }
                    fillInPattern.append("\$")
                    entry.a = NavDeepLink.f(fillInPattern.toString())
                    // LinkedHashMap keeps entries in the order the query parameters were read from
                    // the URI.
                    argumentsNamesFromPattern[param] = entry
                }
            }

            argumentsNamesFromPattern
        }

        15 -> {
            val action = ActionOnlyNavDirections(2131361898)
            (target as RolePlayFragment2).navigationMain(action)
            Unit
        }

        16 -> {
            val application = (target as SelectGoalFragment).requireActivity().application as App
            application.helper
        }

        17 -> {
            val application = (target as SelectInterestsFragment).requireActivity().application as App
            application.helper
        }

        18 -> {
            (target as CurrentTasksDialog).factory
        }

        else -> {
            // User part of the URL: from after "scheme://" up to the next ':' or '@'.
            val url = target as I_2
            // A null e gives null and an empty e gives an empty string without touching the URL
            // text.
            url.e?.let { user ->
                if (user.isEmpty()) {
                    ""
                } else {
                    // Three characters are skipped past the length of i.b; if i.b is 4 characters
                    // long, scanning starts at index 7.
                    val begin = url.i.b.length + 3
                    val urlString = url.g
                    // indexOfAny returns the first ':' or '@' at or after begin, so the substring
                    // stops before whichever comes first.
                    val end = urlString.indexOfAny(charArrayOf(':', '@'), begin)
                    urlString.substring(begin, end)
                }
            }
        }
    }
}
