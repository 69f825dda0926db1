/*
 * Routes a click to one of several unrelated actions chosen by actionId, casting target to the
 * type that action expects. Both values are fixed at construction and only read in onClick. Ids 0
 * to 8 have their own branches, and every other id falls to the SelectGoalFragment branch. A
 * target whose type does not match its id throws a ClassCastException when the click happens.
 * Several branches call a method on the target, and two update a MutableStateFlow with a
 * compareAndSet loop.
 */
package app.ui.listeners

import android.view.View
import app.character.create.ListenerAdapter
import app.chat.coroutines.DispatchLambda
import app.coroutines.CoroutineLauncher
import app.dispatch.SdkTaskCallback
import app.lambdas.SwitchLambda
import app.scheduling.IoDispatcher
import app.support.findNavController
import com.applovin.impl.r_2
import com.google.android.material.datepicker.s_2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal.SelectGoalFragment
import com.telriro.premiumhelper.b_2
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import com.telriro.premiumhelper.ui.settings.secret.d_2
import com.telriro.premiumhelper.ui.settings.secret.g_2
import androidx.lifecycle.viewModelScope

class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val viewModel = (target as ViewModelHolder).viewModel
                val mutableStateFlow = viewModel.uiState
                // This is a lock-free update. It reads the current uiState and builds a copy with
                // RateUiState.copyOf and fixed flag values. If another writer changed the value
                // between the read and compareAndSet, it retries, so no concurrent update is lost.
                do {
                    val mutableState = mutableStateFlow.value
                    val newState = RateUiState.copyOf(mutableState, true, true, true, true, false, true, true)
                } while (!mutableStateFlow.compareAndSet(mutableState, newState))
                return
            }
            1 -> {
                val fragment = target
                findNavController(fragment as GalleryImageFragment).d()
                return
            }
            2 -> {
                val activity = target as PhSecretSettingsActivity
                val viewModel = activity.c_4.value as d_2
                // Firebase is chosen only when the checked button of sourceToggleGroup equals this
                // fixed value; any other selection, including none checked, picks Toto.
                val source: d_2.a_2 = if (activity.d.sourceToggleGroup.checkedButtonId == 2131362072) {
                    d_2.a_2.Firebase
                } else {
                    d_2.a_2.Toto
                }
                when (source) {
                    d_2.a_2.Toto -> {
                        val lifecycleScopes = viewModel.viewModelScope
                        // Toto launches g_2 on viewModelScope with IoDispatcher, so the work is
                        // cancelled when the view model is cleared.
                        CoroutineLauncher.launch(lifecycleScopes, IoDispatcher.INSTANCE, null, g_2(viewModel, null), 2)
                    }
                    d_2.a_2.Firebase -> {
                        val modifiableStateFlow = viewModel.b
                        // Stores b_2.b_3(Firebase) whatever the current value is; the loop only
                        // repeats until compareAndSet wins against a concurrent writer.
                        do {
                            val current = modifiableStateFlow.value
                        } while (!modifiableStateFlow.compareAndSet(current, d_2.b_2.b_3(d_2.a_2.Firebase)))
                        val helper: b_2 = b_2.a_2.a()
                        val completeCallback = DispatchLambda(viewModel, 1)
                        val remoteConfigManager = helper.j
                        val firebaseRemoteConfig = remoteConfigManager.remoteConfigSource.firebaseRemoteConfig
                        // Fetch the remote config, then continue on the config's executor.
                        val fetchTask = firebaseRemoteConfig.fetch()
                        // SdkTaskCallback runs only if the fetch succeeds. The complete listener
                        // wrapping DispatchLambda(viewModel, 1) fires whether the chained task
                        // succeeds or fails, so the view model is called back either way.
                        val successContinuation = SdkTaskCallback(firebaseRemoteConfig, 13)
                        fetchTask.onSuccessTask(firebaseRemoteConfig.executor, successContinuation)
                            .addOnCompleteListener(ListenerAdapter(completeCallback, 8))
                    }
                }
                return
            }
            3 -> {
                val lambda = target as SwitchLambda
                SwitchLambda.handleClick(lambda)
                return
            }
            4 -> {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(
                    target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                    view
                )
                return
            }
            5 -> {
                r_2.b(target as r_2, view)
                return
            }
            6 -> {
                val bottomSheet = target as s_2
                // Each entry of bottomSheet.c is cast to View.OnClickListener and gets the same
                // clicked view, in iteration order; with an empty collection the sheet is simply
                // dismissed.
                val iterator = bottomSheet.c.iterator()
                while (iterator.hasNext()) {
                    val onclicks = iterator.next() as View.OnClickListener
                    onclicks.onClick(view)
                }
                bottomSheet.dismiss()
                return
            }
            7 -> {
                val fantasizeAtNightFragment = target as FantasizeAtNightFragment
                fantasizeAtNightFragment.toggleOption(2)
                return
            }
            8 -> {
                val partnerHasToBeFragment2 = target as PartnerHasToBeFragment
                val intNumber = 0
                // The index is stored before updateSelection so the refresh reads the new value.
                partnerHasToBeFragment2.selectedIndex = intNumber
                partnerHasToBeFragment2.updateSelection()
                return
            }
            else -> {
                var fragment3: SelectGoalFragment = target as SelectGoalFragment
                var fragment2: SelectGoalFragment = fragment3
                var intNumber3: Int = 1
                // Every id not matched above lands here, not only 9.
                fragment2.toggleGoal(intNumber3)
                return
            }
        }
    }
}
