package app.datastore

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.actions.ContextRunnable
import app.response.FailureResult
import app.response.LoadingState
import app.rubies.RubiesPurchaseCoroutine
import app.rubies.RubiesViewModel
import app.ui.base.BaseFragment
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
import com.tordavan.chatgirlfriend.presentation.utils.TimeUtils
import kotlinx.coroutines.GlobalScope
import java.util.concurrent.CancellationException
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

// One lambda class shared by many call sites; [kind] selects the behaviour and [receiver] is the captured object.
@Suppress("UNCHECKED_CAST")
class ActionLambda(val receiver: Any?, val kind: Int) : (Any?) -> Any? {

    fun onTick(millis: Long) {
        when (kind) {
            8 -> {
                val (hours, minutes, seconds) = TimeUtils.splitTime(millis)
                val binding = (receiver as DailyBonusDialog1).binding as DailyBonusBaseBinding
                // The parts are joined as is. Any zero-padding must come from splitTime.
                binding.timerText.text = "$hours:$minutes:$seconds"
            }
            else -> {
                val (hours, minutes, seconds) = TimeUtils.splitTime(millis)
                val binding = (receiver as DailyBonusDialog2).binding as DailyBonusBaseBinding2
                binding.timerText.text = "$hours:$minutes:$seconds"
            }
        }
    }

    fun onAttached(context: Context) {
        when (kind) {
            7 -> {
                // Posting to the main looper runs the work on the UI thread, after the current
                // callback returns.
                val handler = Handler(Looper.getMainLooper())
                // The runnable's kind numbers differ from this class's: 7→7, 10→8, 11→9, 12→10.
                handler.post(ContextRunnable(7, context, receiver as BaseFragment))
            }
            10 -> {
                val handler = Handler(Looper.getMainLooper())
                handler.post(ContextRunnable(8, context, receiver as Onboarding2BillingFragment7))
            }
            11 -> {
                val handler = Handler(Looper.getMainLooper())
                handler.post(ContextRunnable(9, context, receiver as Onboarding2BillingFragment9))
            }
            12 -> {
                val handler = Handler(Looper.getMainLooper())
                handler.post(ContextRunnable(10, context, receiver as BillingFragment4))
            }
            else -> {
                val fragment = receiver as FindMoreThanFriendFragment
                fragment.navigationMain(androidx.navigation.ActionOnlyNavDirections(R.id.action_findMoreThanFriendFragment_to_receiveSpicyMessagesFragment))
            }
        }
    }

    fun onBackPress(callback: androidx.activity.OnBackPressedCallback) {
        when (kind) {
            14 -> (receiver as CharacterDetailsFragment).findNavController().navigate(R.id.newMainFragment, null)
            16 -> {
                val prefs = PreferencesBase.prefs
                val count = prefs.getInt("SHARED_NOTIFICATION_CUSTOM_COUNT", 0)
                // A missing count starts at 0, so the first back press stores 1.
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

    fun onUserUpdated(model: RemoteUserModel?) {
        when (kind) {
            15 -> {
                val sheet = receiver as NewGiftsBottomSheet
                // A null model or null coins counts as 0. toInt keeps only the low 32 bits, so
                // larger balances wrap.
                val coins = model?.coins ?: 0L
                sheet.userCoins = coins.toInt()
            }
            else -> {
                val fragment = receiver as ToolbarNestedFragment
                val coinsView = (fragment.binding as ToolbarNestedBinding).coinsText
                val coins = model?.coins ?: 0L
                // The shown total adds extraCoins, e.g. 120 + 30 displays "150".
                coinsView.text = (coins + fragment.extraCoins).toString()
            }
        }
    }

    fun onCompletion(e: Throwable?) {
        when (kind) {
            0 -> {
                if (e != null) {
                    (receiver as DataStoreInstance).state.j(ErrorState(e))
                }
                // The path is released whether or not e is null. The error state is set first.
                val store = receiver as DataStoreInstance
                // The path set is shared by all instances, so it is only changed under this lock.
                synchronized(DataStoreInstance.activePathsLock) {
                    DataStoreInstance.activePaths.remove(store.dataFile().absolutePath)
                }
            }
            4 -> {
                val job = receiver as y4.m_2<*>
                if (e == null) {
                    // On normal completion the future must already be done, or require throws
                    // IllegalArgumentException.
                    require(job.a.isDone)
                } else if (e is CancellationException) {
                    // Cancellation is passed on as cancel(true), which may interrupt a running
                    // task.
                    job.a.cancel(true)
                } else {
                    // Passes the underlying cause when there is one, otherwise e itself.
                    job.a.j(e.cause ?: e)
                }
            }
            else -> (receiver as cl.l_2<Unit>).resumeWith(Result.success(Unit))
        }
    }

    override fun invoke(input: Any?): Any? {
        // The receiver's runtime type must match the kind, or the cast below throws
        // ClassCastException.
        when (kind) {
            0 -> {
                onCompletion(input as Throwable?)
                return Unit
            }
            1 -> {
                val entry = input as Map.Entry<*, *>
                val view = entry.value as View
                return ik.y_2.r(receiver as Collection<*>, n0.j0_2.k(view))
            }
            2 -> {
                val key = input as String
                val link = receiver as y3.f0_2
                val d = link.d
                val values = (link.h.value as Map<*, *>).values
                val list = ArrayList<Any?>()
                for (item in values as Iterable<y3.c0_2>) {
                    ik.u_2.l(item.b, list)
                }
                val list1 = ik.y_2.D(list, d)
                return !ik.y_2.D(link.k.value as List<*>, list1).contains(key)
            }
            3 -> return a4.i_2(receiver as a4.l_2, input as y3.o_2)
            4 -> {
                onCompletion(input as Throwable?)
                return Unit
            }
            5 -> {
                val result = input as CaltaliaPurchaseResult
                if (result.error != null) {
                    val collector = receiver as fl.e0_2<Any?>
                    collector.b(LoadingState(result.error?.billingResponseCode()))
                } else {
                    (receiver as fl.e0_2<Any?>).b(FailureResult(null))
                }
                return Unit
            }
            6 -> {
                val activity = receiver as MainActivity
                activity.viewModel.eventFlag.j(true)
                return Unit
            }
            // Kinds not matched in onAttached go to its else branch, so 19 navigates from
            // FindMoreThanFriendFragment.
            7, 10, 11, 12, 19 -> {
                onAttached(input as Context)
                return Unit
            }
            // 8 uses DailyBonusDialog1, and any other kind routed here uses DailyBonusDialog2.
            8, 9 -> {
                onTick((input as Number).toLong())
                return Unit
            }
            13 -> {
                val model = input as AlvoRixModel
                val bundle = Bundle()
                bundle.putParcelable("character", model)
                bundle.putString("query", "")
                bundle.putBoolean("idBackToMain", true)
                (receiver as PaywallCustomizationFragment).findNavController().navigate(R.id.chatFragment, bundle)
                return Unit
            }
            // Likewise, 20 reaches the PartnerHasToBeFragment branch in onBackPress.
            14, 16, 17, 18, 20 -> {
                onBackPress(input as androidx.activity.OnBackPressedCallback)
                return Unit
            }
            // 23 reaches the ToolbarNestedFragment branch in onUserUpdated.
            15, 23 -> {
                onUserUpdated(input as RemoteUserModel?)
                return Unit
            }
            21 -> {
                val position = (input as Number).toInt()
                val fragment = receiver as RelationshipFragment
                (fragment.binding as RelationshipBaseBinding).add.isEnabled = true
                val adapter = fragment.adapter
                adapter.selectedPosition = position
                adapter.ok()
                return Unit
            }
            22 -> {
                val product = input as CaltaliaProduct
                val fragment = receiver as RubiesFragment
                val viewModel = fragment.viewModel.value as RubiesViewModel
                val activity = fragment.requireActivity()
                GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO, block = RubiesPurchaseCoroutine(viewModel, activity, product, null))
                return Unit
            }
            // A collection that holds itself would recurse forever when printed, so that element
            // is shown as a placeholder.
            24 -> return if (input === receiver) "(this Collection)" else input.toString()
            25 -> {
                (receiver as ArrayList<String>).add(input as String)
                return Unit
            }
            26 -> return (receiver as kotlin.text.f_2).b((input as Number).toInt())
            27 -> return kotlin.text.t_2.H(receiver as CharSequence, input as yk.f_2)
            28 -> {
                onCompletion(input as Throwable?)
                return Unit
            }
            else -> {
                // The created copy is kept only when it carries the original message.
                val error = input as Throwable
                val factory = receiver as (Throwable) -> Throwable
                return runCatching {
                    val created = factory(error)
                    // Also kept when its message equals error.toString(). If the factory throws,
                    // runCatching turns that into null as well.
                    if (error.message != created.message && created.message != error.toString()) null else created
                }.getOrNull()
            }
        }
    }
}
