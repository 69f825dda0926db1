/*
 * Shows the seven-day bonus screen: a fresh receiving open advances the streak day stored in
 * AppPreferences under DAILY_BONUS_DAY and DAILY_BONUS_LAST_DATE, and bonusView then gets that day
 * and the free and pro amount lists. A tap on today's tile, or leaving the dialog unclaimed,
 * navigates to the claimed-bonus screen with the amount, and the claimed flag keeps both paths
 * from firing. NewMainViewModel's isDialogShown is true from onAttach until onDestroyView.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1

import app.ads.PremiumAdsHelper
import dialog.base.BindingDialogFragment
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonus1Binding
import dailybonus1.DailyBonusDialog1Args
import dailybonus.DailyBonusViewModel as DailyBonus1ViewModel
import app.injection.ComponentInjector
import app.newmain.NewMainViewModel
import app.util.AppPreferences
import app.util.ViewModelFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DailyBonusDialog1 : BindingDialogFragment<DialogDailyBonus1Binding>(DialogDailyBonus1Binding::inflate){

    /**
     * Set true just before a tile tap navigates, so onStop, which runs as this dialog leaves, does
     * not send a second claimed-bonus navigation.
     */
    var claimed = false
    /**
     * Factory for both activityViewModels delegates below; injection in onAttach fills it, so
     * those view models must not be read earlier.
     */
    @Inject
    lateinit var reward: ViewModelFactory


    private val args by navArgs<DailyBonusDialog1Args>()
    private val dailyBonusViewModel: DailyBonus1ViewModel by activityViewModels { reward }
    private val sharedViewModel: NewMainViewModel by activityViewModels { reward }
    private val injector by lazy {
        (activity?.application as App).helper
    }

    override fun onAttach(context: Context) {
        // Injection comes first because the sharedViewModel access two lines down builds its view
        // model with reward.
        injector.injectDailyBonusDialog1(this)
        super.onAttach(context)
        sharedViewModel.isDialogShown.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE,R.style.FullScreenDialogWithAnimation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.isDialogShown.value = false
    }



    override fun onStop() {
        super.onStop()
        // Skipped only in look-only mode, isJustOpen true with withReceiving false; every other
        // combination may pay out here.
        if (!args.isJustOpen || args.withReceiving){
            if (!claimed){
                // Picks the current day's amount from the list matching the ads state, e.g. day 3
                // gives proList[2] = 20 when canShowAds() is true and freeList[2] = 10 otherwise.
                val bonus = if (PremiumAdsHelper.canShowAds()) {
                    binding.bonusView.proList
                } else {
                    binding.bonusView.freeList
                }.get(binding.bonusView.currentDay - 1)

                val currentDay = AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0)

                if (currentDay.toInt() == 7) {

                    // navigation action used after the last day of the streak
                    try {
                        findNavController().navigate(2131361873, Bundle().apply {
                            putLong("amount", bonus.toLong())
                        })
                    } catch (e: Exception) {
                    }
                }else {
                    // Any exception from navigate is swallowed, so a failed route just lets the
                    // dialog close without the claimed screen.
                    try {
                        findNavController().navigate(R.id.action_dailyBonusDialog1_to_claimedBonusDialog, Bundle().apply {

                            putLong("amount", bonus.toLong())
                        })
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The streak is written only on a receiving open that is neither isJustOpen nor isReopen;
        // opens with those flags show the stored day unchanged.
        if (!args.isJustOpen && args.withReceiving && !args.isReopen){

            val currentDay = AppPreferences.preferences.getLong("DAILY_BONUS_DAY",0)
            // 0 means no claim yet and 7 a finished week; both restart at day 1.
            if (currentDay == 0L || currentDay == 7L){
                AppPreferences.saveLong(1,"DAILY_BONUS_DAY")
                AppPreferences.saveLong(System.currentTimeMillis(),"DAILY_BONUS_LAST_DATE")
            }else {

                val lastClaimedDay = AppPreferences.preferences.getLong("DAILY_BONUS_LAST_DATE",0)
                val currentDayInMillis = System.currentTimeMillis()
                val millisInOneDay = TimeUnit.DAYS.toMillis(1)

                // Integer division by 86,400,000 ms gives whole UTC days since the epoch: last
                // claim on day 19000 and now 19001 moves day 3 to 4, now 19002 resets to 1, and
                // now still 19000 also continues.
                val lastClaimedDay0 = lastClaimedDay / millisInOneDay
                val currentDay0 = currentDayInMillis / millisInOneDay

                // the streak goes on if no more than one day has passed since the last claim
                if (currentDay0 <= (lastClaimedDay0 +1)){
                    AppPreferences.saveLong(currentDay+1,"DAILY_BONUS_DAY")
                    AppPreferences.saveLong(System.currentTimeMillis(),"DAILY_BONUS_LAST_DATE")
                }else {
                    AppPreferences.saveLong(1,"DAILY_BONUS_DAY")
                    AppPreferences.saveLong(System.currentTimeMillis(),"DAILY_BONUS_LAST_DATE")
                }

            }

        }
        binding.apply {
            // Closing leaves claimed false, so unless the open was look-only, onStop then
            // navigates to the claimed screen with today's amount.
            claimButton.setOnClickListener {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                }
            }

            icon.setOnClickListener {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                }
            }

            imageView.setOnClickListener {
                try {
                    findNavController().navigate(DailyBonusDialog1Directions.actionDailyBonusDialog1ToShopGraph())
                } catch (e: Exception) {
                }
            }

            // Only today's tile reacts, and only when isJustOpen is set on an open that receives: a
            // look-only open (withReceiving unset) comes after the day was paid.
            bonusView.setOnItemClick { index, freeBonus, proBonus ->
                if (index == (bonusView.currentDay - 1) && args.isJustOpen && args.withReceiving){
                    // claimed is set before navigating, so the onStop that follows skips its own
                    // payout; the amount is the tile's pro or free value by ads state.
                    if (PremiumAdsHelper.canShowAds()) {
                        claimed = true

                        try {
                            findNavController().navigate(DailyBonusDialog1Directions.actionDailyBonusDialog1ToClaimedBonusDialog(proBonus.toLong()))
                        } catch (e: Exception) {
                        }
                    }else {
                        claimed = true

                        try {
                            findNavController().navigate(DailyBonusDialog1Directions.actionDailyBonusDialog1ToClaimedBonusDialog(freeBonus.toLong()))
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // Window background and status bar both take header_background_top, giving the
            // full-screen dialog one colour up to the top edge.
            dialog?.window?.setBackgroundDrawableResource(R.color.header_background_top)

            dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.header_background_top)

            if (PremiumAdsHelper.canShowAds()) {
                titleView.setTextColor(resources.getColor(R.color.pink, null))
                titleView.text = getString(R.string.daily_bonus)
            }else {
                titleView.setTextColor(resources.getColor(R.color.brown, null))
                titleView.text = getString(R.string.daily_bonus_channel)
            }

            // Amounts for days 1 to 7 by index; each pro amount is twice the free one, e.g. day 5
            // is 15 free and 30 pro.
            val freeBonuses = arrayListOf<Long>(5,7,10,12,15,17,20)
            val proBonuses = arrayListOf<Long>(10,14,20,24,30,34,40)

            bonusView.apply {
                this.freeList = freeBonuses
                this.proList = proBonuses
                // False only when opened with withReceiving and without isJustOpen, the same case
                // in which the streak may just have been advanced.
                this.justOpen = args.isJustOpen || !args.withReceiving
                // Read after the streak update above, so a receiving open shows the day just
                // saved, e.g. 4 after a day-3 claim yesterday.
                this.currentDay = AppPreferences.preferences.getLong("DAILY_BONUS_DAY",0).toInt()
            }


            // Each value from dailyBonusViewModel.reward is assigned to reward.
            subscribeToDataBase(dailyBonusViewModel.reward) {
                reward = it
            }
        }
    }
}
