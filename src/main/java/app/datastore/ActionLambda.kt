/*
 * Routes each call through invoke to behaviour picked by kind, casting the receiver to a fragment,
 * dialog, activity, flow, list or factory and acting on it. Kinds that share an input type go
 * through onTick, onAttached, onBackPress or onUserUpdated. In each of these, a when picks the
 * branch, and its else branch serves the last kind routed there (9, 19, 20 or 23). The kind,
 * receiver and input must match: any other pairing fails with ClassCastException at the first
 * cast.
 */
package app.datastore

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.runnable.TaggedRunnable
import app.response.FailureResult
import app.response.LoadingState
import app.rubies.RubiesPurchaseCoroutine
import app.rubies.RubiesViewModel
import ui2.ActivityOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import app.ui.binding.DailyBonusBaseBinding
import app.ui.binding.DailyBonusBaseBinding2
import com.tordavan.chatgirlfriend.databinding.FragmentRelationshipBinding as RelationshipBaseBinding
import com.tordavan.chatgirlfriend.databinding.FragmentToolbarBinding as ToolbarNestedBinding
import com.caltalia.sdk.CaltaliaPurchaseResult
import com.caltalia.sdk.domain.CaltaliaProduct
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment7
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment9
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4.BillingFragment4
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_customization.PaywallCustomizationFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import com.tordavan.chatgirlfriend.presentation.ui.fragments.notificationpermission.NotificationPermissionFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality.ChoosePersonalityFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe.GirlfriendHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend.FindMoreThanFriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import app.util.formatDuration
import kotlinx.coroutines.GlobalScope
import java.util.concurrent.CancellationException
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

// One lambda class shared by many call sites; [kind] selects the behaviour and [receiver] is the captured object.
@Suppress("UNCHECKED_CAST")
class ActionLambda(val receiver: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 8 writes to the DailyBonusDialog1 timer; any other kind (reached from invoke only as 9)
     * writes to DailyBonusDialog2. Both split millis with formatDuration into three parts and join
     * them with colons.
     */
    fun onTick(millis: Long) {
        when (kind) {
            8 -> {
                val (hours, minutes, seconds) = formatDuration(millis)
                val binding = (receiver as DailyBonusDialog1).binding as DailyBonusBaseBinding
                binding.timerText.text = "$hours:$minutes:$seconds"
            }
            else -> {
                val (hours, minutes, seconds) = formatDuration(millis)
                val binding = (receiver as DailyBonusDialog2).binding as DailyBonusBaseBinding2
                binding.timerText.text = "$hours:$minutes:$seconds"
            }
        }
    }

    /**
     * Kinds 7, 10, 11 and 12 post a TaggedRunnable to the main looper with tags 7, 8, 9 and 10 in
     * that order, plus the context and receiver. The work runs on the main thread after the
     * current call returns, even when already on it. The else branch, reached as 19, navigates at
     * once instead.
     */
    fun onAttached(context: Context) {
        when (kind) {
            7 -> {
                val handler = Handler(Looper.getMainLooper())
                handler.post(TaggedRunnable(7, context, receiver as ActivityOwner<*>))
            }
            10 -> {
                val handler = Handler(Looper.getMainLooper())
                handler.post(TaggedRunnable(8, context, receiver as Onboarding2BillingFragment7))
            }
            11 -> {
                val handler = Handler(Looper.getMainLooper())
                handler.post(TaggedRunnable(9, context, receiver as Onboarding2BillingFragment9))
            }
            12 -> {
                val handler = Handler(Looper.getMainLooper())
                handler.post(TaggedRunnable(10, context, receiver as BillingFragment4))
            }
            else -> {
                val fragment = receiver as FindMoreThanFriendFragment
                fragment.navigationMain(androidx.navigation.ActionOnlyNavDirections(R.id.action_findMoreThanFriendFragment_to_receiveSpicyMessagesFragment))
            }
        }
    }

    /**
     * Kind 14 jumps to the main destination, 16 to 18 pop the back stack, and the else branch,
     * reached as 20, navigates forward through the fragment's navigationMain.
     */
    fun onBackPress(callback: androidx.activity.OnBackPressedCallback) {
        when (kind) {
            14 -> (receiver as CharacterDetailsFragment).findNavController().navigate(R.id.newMainFragment, null)
            16 -> {
                val prefs = PreferencesBase.sharedPreferences
                // A missing counter reads as 0, so the first back press stores 1. apply() saves in
                // the background, and the pop below does not wait for it.
                val count = prefs.getInt("SHARED_NOTIFICATION_CUSTOM_COUNT", 0)
                prefs.edit().putInt("SHARED_NOTIFICATION_CUSTOM_COUNT", count + 1).apply()
                (receiver as NotificationPermissionFragment).findNavController().popBackStack()
            }
            17 -> (receiver as ChoosePersonalityFragment).findNavController().popBackStack()
            18 -> (receiver as GirlfriendHasToBeFragment).findNavController().popBackStack()
            else -> {
                val fragment = receiver as PartnerHasToBeFragment
                fragment.navigationMain(androidx.navigation.ActionOnlyNavDirections(R.id.action_global_selectInterestsFragment))
            }
        }
    }

    /**
     * A null model counts as 0 coins. Kind 15 stores the count on the gift sheet. The else branch,
     * reached as 23, shows coins plus the fragment's extraCoins: 120 coins with 30 extra displays
     * "150".
     */
    fun onUserUpdated(model: RemoteUserModel?) {
        when (kind) {
            15 -> {
                val sheet = receiver as NewGiftsBottomSheet
                val coins = model?.coins ?: 0L
                // toInt keeps the low 32 bits of the Long, so a count above Int.MAX_VALUE wraps.
                sheet.userCoins = coins.toInt()
            }
            else -> {
                val fragment = receiver as ToolbarNestedFragment
                val coinsView = (fragment.binding as ToolbarNestedBinding).coinsText
                val coins = model?.coins ?: 0L
                coinsView.text = (coins + fragment.extraCoins).toString()
            }
        }
    }

    /**
     * Every kind returns Unit except 24, which returns a String, and the fallback, which returns a
     * Throwable or null. The cast on input fixes what each kind accepts: a Context for 7, 10, 11,
     * 12 and 19, or an OnBackPressedCallback for 14, 16, 17, 18 and 20.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            5 -> {
                val result = input as CaltaliaPurchaseResult
                if (result.error != null) {
                    val collector = receiver as MutableSharedFlow<Any?>
                    // tryEmit never suspends, which lets this run from a plain callback; whether
                    // the value is kept depends on the flow's buffer and subscribers.
                    collector.tryEmit(LoadingState(result.error?.billingResponseCode()))
                } else {
                    (receiver as MutableSharedFlow<Any?>).tryEmit(FailureResult(null))
                }
                return Unit
            }
            6 -> {
                val activity = receiver as MainActivity
                activity.viewModel.eventFlag.value = true
                return Unit
            }
            7, 10, 11, 12, 19 -> {
                onAttached(input as Context)
                return Unit
            }
            8, 9 -> {
                // Accepting Number lets any boxed numeric type through; toLong drops any fraction.
                onTick((input as Number).toLong())
                return Unit
            }
            13 -> {
                val model = input as AlvoRixModel
                // The chat destination receives the chosen model as the "character" parcelable, an
                // empty "query" and "idBackToMain" set to true.
                val bundle = Bundle()
                bundle.putParcelable("character", model)
                bundle.putString("query", "")
                bundle.putBoolean("idBackToMain", true)
                (receiver as PaywallCustomizationFragment).findNavController().navigate(R.id.chatFragment, bundle)
                return Unit
            }
            14, 16, 17, 18, 20 -> {
                onBackPress(input as androidx.activity.OnBackPressedCallback)
                return Unit
            }
            15, 23 -> {
                onUserUpdated(input as RemoteUserModel?)
                return Unit
            }
            21 -> {
                // Choosing row 3 enables the add button and marks position 3 in the adapter.
                // notifyDataSetChanged then rebinds every row, so both the old and new selection
                // redraw.
                val position = (input as Number).toInt()
                val fragment = receiver as RelationshipFragment
                (fragment.binding as RelationshipBaseBinding).add.isEnabled = true
                val adapter = fragment.adapter
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                return Unit
            }
            22 -> {
                val product = input as CaltaliaProduct
                val fragment = receiver as RubiesFragment
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                // GlobalScope ties the purchase to no lifecycle, so it keeps running on the IO
                // dispatcher after the fragment closes. It also keeps its references to the view
                // model and activity until it ends.
                GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO, block = RubiesPurchaseCoroutine(viewModel, activity, product))
                return Unit
            }
            // A collection that contains itself would recurse in toString, so that element prints
            // as a fixed marker. A null input prints as "null" through Kotlin's Any?.toString.
            24 -> return if (input === receiver) "(this Collection)" else input.toString()
            25 -> {
                (receiver as ArrayList<String>).add(input as String)
                return Unit
            }
            else -> {
                // The created copy is kept only when it carries the original message.
                val error = input as Throwable
                val factory = receiver as (Throwable) -> Throwable
                // Suppose an error has the message "timeout". Its copy is kept if it also says
                // "timeout" or if its message equals the error's toString(). A factory that
                // throws, or any other message, yields null.
                return runCatching {
                    val created = factory(error)
                    if (error.message != created.message && created.message != error.toString()) null else created
                }.getOrNull()
            }
        }
    }
}
