/*
 * Returns a value or performs an action when invoked, with the fixed selector choosing which and
 * target cast to that branch's type. Branches hand out fragment factories or the App helper, read
 * a remote-config capping value, load preferences, update a button's enabled state, navigate, or
 * log an offers-performance event. Any selector other than 0 to 8 falls to the last branch and
 * reads RelationshipFragment's App helper.
 */
package app.ui.actions

import app.logging.Logger
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.navigation.NavController
import app.performance.OffersPerformanceTracker
import app.preferences.PreferencesRepository
import app.premium.PerformanceTracker
import app.premium.PremiumConstants
import app.startup.PremiumSettings
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading.CreateVelriRaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages.ReceiveSpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.username.UserNameFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment
import com.telriro.premiumhelper.PremiumHelper

class DelegateSupplier(
    val target: Any,
    val selector: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> (target as RenvaViaFragment).factory

            // The config value must be a Number or the cast throws. Narrowing to Int before
            // widening drops any fraction, so 3600.7 becomes 3600L.
            1 -> (((target as PremiumSettings).remoteConfig.getValue(PremiumConstants.PH_HAPPY_MOMENT_CAPPING_SECONDS)) as Number).toInt().toLong()

            // requireActivity throws when the fragment is detached.
            2 -> (((target as CreateVelriRaFragment).requireActivity().application) as App).helper

            3 -> (target as GalleryFragment).factory

            4 -> (target as PreferencesRepository).load()

            5 -> {
                val navController = target as NavController
                // The button is enabled only with a back stack of more than one entry, so size 1
                // disables it and size 2 enables it. && skips backStackSize when hasBackStack is
                // false.
                navController.button.isEnabled = navController.hasBackStack && navController.backStackSize() > 1
                Unit
            }

            6 -> {
                (target as ReceiveSpicyMessagesFragment).navigationMain(ActionDirections(R.id.ls_onboarding_destination))
                Unit
            }

            7 -> {
                (target as UserNameFragment2).navigateBack()
                Unit
            }

            8 -> {
                val tracker = target as OffersPerformanceTracker
                // Both durations pass the end time first and the start time second.
                val loadingTime = tracker.calculateDuration(tracker.offersLoadedAt, tracker.offersLoadingStartedAt)
                val cacheHit = tracker.booleanToString(tracker.offersCacheHit)
                val screenName = tracker.screenName
                val updateCacheTime = tracker.calculateDuration(tracker.cacheUpdatedAt, tracker.cacheUpdateStartedAt)
                val failedSkus = tracker.listToCsv(tracker.failedSkus)
                val cachePrepared = tracker.booleanToString(tracker.cachePrepared)
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair("offers_loading_time", loadingTime),
                    Pair("offers_cache_hit", cacheHit),
                    Pair("screen_name", screenName),
                    Pair("update_offers_cache_time", updateCacheTime),
                    Pair("failed_skus", failedSkus),
                    Pair("cache_prepared", cachePrepared)
                )
                // mapOf keeps the array's key order, so the logged string lists keys in the same
                // order, rendered as {key=value, ...}.
                val params = mapOf(*pairs)
                Logger.tag("PurchasesTracker")
                Logger.d(params.toString())
                val helper = PremiumHelper.getInstance()
                // The same parameter map that was logged is sent as the Performance_offers event
                // through the PremiumHelper singleton's analytics.
                PerformanceTracker.logEvent(helper.analytics, "Performance_offers", params, 4)
                Unit
            }

            else -> ((target as RelationshipFragment).requireActivity().application as App).helper
        }
    }
}
