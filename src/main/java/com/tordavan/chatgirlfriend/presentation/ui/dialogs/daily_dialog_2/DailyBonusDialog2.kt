/*
 * Keeps the same streak bookkeeping as DailyBonusDialog1, but lists the days through a
 * DailyBonusAdapter in recyclerView filled from BonusTiers.freeBonusTiers, whose items carry
 * freeCoins and proCoins, and pays BonusTiers.premiumBonus on day 7 instead of a list item. The
 * claim is made from topIcon, or in onStop when the dialog leaves unclaimed, and both send the
 * coin field matching PremiumAdsHelper.canShowAds() to the claimed-bonus screen. onViewCreated
 * must set adapter.items and currentDay before either path indexes the adapter. Look-only mode
 * hides the list behind a blur, a next-bonus line and a timer, while btnOkay pulses.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2

import app.ads.PremiumAdsHelper
import dialog.base.BindingDialogFragment
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonus2Binding
import dailybonus.BonusTiers
import dailybonus.DailyBonusAdapter
import dailybonus.DailyBonusDialog2Args
import dailybonus.DailyBonusViewModel
import app.injection.ComponentInjector
import app.newmain.NewMainViewModel
import app.util.AppPreferences
import app.util.ViewModelFactory
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min

class DailyBonusDialog2 : BindingDialogFragment<DialogDailyBonus2Binding>(DialogDailyBonus2Binding::inflate)  {

    /**
     * Set true by a topIcon claim just before navigating, so onStop does not navigate a second
     * time.
     */
    var claimed = false
    var premiumOpened = false
    /**
     * Factory used by both activityViewModels delegates; injected in onAttach before either is
     * read.
     */
    @Inject
    lateinit var reward: ViewModelFactory


    private val args by navArgs<DailyBonusDialog2Args>()

    private val dailyBonusViewModel : DailyBonusViewModel by activityViewModels { reward }
    private val sharedViewModel: NewMainViewModel by activityViewModels { reward }
    private val injector by lazy {
        (activity?.application as App).helper
    }
    /**
     * Item clicks are ignored; claiming goes through topIcon.
     */
    private val adapter = DailyBonusAdapter { _, _ -> }

    override fun onAttach(context: Context) {
        // Injection precedes the sharedViewModel access below, whose delegate needs reward.
        injector.injectDailyBonusDialog2(this)
        super.onAttach(context)
        sharedViewModel.isDialogShown.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.FullScreenDialogWithAnimation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.isDialogShown.value = false
    }



    override fun onStop() {
        super.onStop()
        // Runs except in look-only mode (isJustOpen true, withReceiving false).
        if (!args.isJustOpen || args.withReceiving){
            if (!claimed){
                // min clamps the day to the list, e.g. currentDay 9 with seven items reads
                // items[6].
                val bonus = adapter.run { items[min(currentDay, items.size) - 1] }
                // Both branches differ only in the coin field sent: proCoins when canShowAds() is
                // true, freeCoins otherwise.
                if (PremiumAdsHelper.canShowAds()){
                    val currentDay = AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0)
                    if (currentDay.toInt() == 7) {
                        // Day 7 pays the fixed premiumBonus, shadowing the list item picked above.
                        val bonus = BonusTiers.premiumBonus
                        // navigation action used after the last day of the streak
                        try {
                            findNavController().navigate(2131361873, Bundle().apply {
                                putLong("amount", bonus.proCoins)
                            })
                        } catch (e: Exception) {
                        }
                    } else {
                        // Navigate failures are swallowed, so the dialog still closes when the
                        // route cannot be taken.
                        try {
                            findNavController().navigate(R.id.action_dailyBonusDialog1_to_claimedBonusDialog, Bundle().apply {
                                putLong("amount", bonus.proCoins)
                            })
                        } catch (e: Exception) {
                        }
                    }
                }else {
                    val currentDay = AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0)

                    if (currentDay.toInt() == 7) {
                        val bonus = BonusTiers.premiumBonus
                        // navigation action used after the last day of the streak
                        try {
                            findNavController().navigate(2131361873, Bundle().apply {
                                putLong("amount", bonus.freeCoins)
                            })
                        } catch (e: Exception) {
                        }
                    }else {
                        try {
                            findNavController().navigate(R.id.action_dailyBonusDialog1_to_claimedBonusDialog, Bundle().apply {
                                putLong("amount", bonus.freeCoins)
                            })
                        } catch (e: Exception) {
                        }
                    }
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here as well as in onAttach, so a view rebuilt after onDestroyView cleared the flag
        // marks the dialog shown once more.
        sharedViewModel.isDialogShown.value = true

        // Same streak update as DailyBonusDialog1: only on a receiving open with neither
        // isJustOpen nor isReopen.
        if (!args.isJustOpen && args.withReceiving && !args.isReopen){

            val currentDay = AppPreferences.preferences.getLong("DAILY_BONUS_DAY",0)
            // Starts over at day 1 when nothing was claimed yet (0) or the week was completed (7).
            if (currentDay == 0L || currentDay == 7L){
                AppPreferences.saveLong(1,"DAILY_BONUS_DAY")
                AppPreferences.saveLong(System.currentTimeMillis(),"DAILY_BONUS_LAST_DATE")

            }else {

                val lastClaimedDay = AppPreferences.preferences.getLong("DAILY_BONUS_LAST_DATE",0)
                val currentDayInMillis = System.currentTimeMillis()
                val millisInOneDay = TimeUnit.DAYS.toMillis(1)

                // Whole UTC days since the epoch, e.g. a claim at 1,700,000,000,000 ms falls on
                // day 19675, so a later open continues the streak through day 19676 and resets on
                // day 19677 or later.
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
            // btnOkay and avatar only close; onStop then pays the unclaimed bonus unless the open
            // was look-only.
            btnOkay.setOnClickListener {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                }
            }

            avatar.setOnClickListener {
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                }
            }

            rightIcon.setOnClickListener {
                try {
                    findNavController().navigate(DailyBonusDialog2Directions.actionDailyBonusDialog1ToShopGraph())
                } catch (e: Exception) {
                }
            }

            topIcon.setOnClickListener {
                // Claiming here works only when isJustOpen is set on an open that receives: a
                // look-only open (withReceiving unset) comes after the day was paid.
                if (args.isJustOpen && args.withReceiving){
                    // The stored day decides the source: day 7 takes BonusTiers.premiumBonus,
                    // other days the adapter item at the clamped day index.
                    if (AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0).toInt() == 7){
                        val bonus = BonusTiers.premiumBonus
                        if (PremiumAdsHelper.canShowAds()) {
                            // claimed is set before navigate in every branch, so the onStop
                            // triggered by leaving does not pay again.
                            claimed = true

                            try {
                                findNavController().navigate(DailyBonusDialog2Directions.actionDailyBonusDialog1ToClaimedBonusDialog(bonus.proCoins))
                            } catch (e: Exception) {
                            }
                        }else {
                            claimed = true
                            try {
                                findNavController().navigate(DailyBonusDialog2Directions.actionDailyBonusDialog1ToClaimedBonusDialog(bonus.freeCoins))
                            } catch (e: Exception) {
                            }
                        }

                    }else {
                        val bonus = adapter.run { items[min(currentDay, items.size) - 1] }
                        if (PremiumAdsHelper.canShowAds()) {
                            val proBonus = bonus.proCoins

                            claimed = true

                            try {
                                findNavController().navigate(DailyBonusDialog2Directions.actionDailyBonusDialog1ToClaimedBonusDialog(proBonus))
                            } catch (e: Exception) {
                            }
                        }else {
                            claimed = true

                            try {
                                findNavController().navigate(DailyBonusDialog2Directions.actionDailyBonusDialog1ToClaimedBonusDialog(bonus.freeCoins))
                            } catch (e: Exception) {
                            }
                        }
                    }

                }
            }

            dialog?.window?.setBackgroundDrawableResource(R.color.header_background_top)

            dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.header_background_top)


            // Pulse: btnOkay grows to 110% and back, 800 ms each way; repeatCount 10000 gives
            // 10001 plays, about 8000 seconds.
            val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f)
            val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f)
            val animator = ObjectAnimator.ofPropertyValuesHolder(btnOkay, scaleX, scaleY).apply {
                duration = 800
                repeatCount = 10000
                repeatMode = ValueAnimator.REVERSE
            }
            animator.start()

            // The adapter is attached before its items and flags are set; each later change is
            // followed by notifyDataSetChanged.
            recyclerView.adapter = adapter


            // Both ads states use this list; each item holds freeCoins and proCoins, and the claim
            // code picks the field by canShowAds().
            adapter.items = BonusTiers.freeBonusTiers


            if (PremiumAdsHelper.canShowAds()) {
                titleView.setTextColor(resources.getColor(R.color.pink, null))
                titleView.text = getString(R.string.daily_bonus)
            }else {
                titleView.setTextColor(resources.getColor(R.color.brown, null))
                titleView.text = getString(R.string.daily_bonus_channel)
            }
            adapter.run {
                // Read after the streak update, so it holds today's saved day; onStop and topIcon
                // index items with this value.
                this.currentDay = AppPreferences.preferences.getLong("DAILY_BONUS_DAY",0).toInt()
                this.notifyDataSetChanged()
            }


            adapter.run {
                // premium mirrors canShowAds(), the same test the claim code uses to choose
                // proCoins.
                this.premium = PremiumAdsHelper.canShowAds()
                this.notifyDataSetChanged()
            }

            adapter.run {
                // True unless opened with withReceiving and without isJustOpen, e.g. isJustOpen
                // false with withReceiving true gives false.
                this.claimed = args.isJustOpen || !args.withReceiving
                this.notifyDataSetChanged()
            }

            // The border shows only when the stored day is 7, the day paid from premiumBonus.
            ivLastDayBorder.isVisible = AppPreferences.preferences.getLong("DAILY_BONUS_DAY",0).toInt() == 7
            // These three are shown, and the list below made invisible while keeping its space,
            // only in look-only mode (isJustOpen true, withReceiving false).
            ivDaysBlur.isGone = !(args.isJustOpen && !args.withReceiving)
            tvNextBonus.isGone = !(args.isJustOpen && !args.withReceiving)
            tvTimer.isGone = !(args.isJustOpen && !args.withReceiving)
            recyclerView.isInvisible = (args.isJustOpen && !args.withReceiving)


            // Each value from dailyBonusViewModel.reward is assigned to reward.
            subscribeToDataBase(dailyBonusViewModel.reward) {
                reward = it
            }

        }
    }
}
