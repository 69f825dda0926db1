/*
 * Shows the amount of a received daily bonus, credits it through DailyBonusViewModel, and closes
 * itself after a tap or a 3-second timer. Crediting happens in onViewCreated only when there is no
 * saved state. The text, click and DailyBonusCounter setup run in onResume, guarded by
 * isSavedInstanceState. The timer is recreated on each resume and cancelled on each pause, so
 * paused time does not count toward the 3 seconds.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.dailybonus.DailyBonusArgs
import app.dailybonus.DailyBonusCounter
import app.dailybonus.DailyBonusViewModel as DailyBonusReceivedViewModel
import app.injection.ComponentInjector
import app.util.ViewModelFactory
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonusReceivedBinding
import dialog.base.BindingDialogFragment
import javax.inject.Inject

class DailyBonusReceivedDialog :
    BindingDialogFragment<DialogDailyBonusReceivedBinding>(DailyBonusReceivedDialogInflater) {


    /**
     * Becomes true once state has been saved and is never reset. From then on, later resumes skip
     * the text, click and counter setup but still restart the timer.
     */
    private var isSavedInstanceState = false
    private var dismissTimer: CountDownTimer? = null
    private val args: DailyBonusArgs by navArgs()



    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, and the last-day dialog requests the same view model class, so both
     * share one instance.
     */
    private val viewModel: DailyBonusReceivedViewModel by activityViewModels { viewModelFactory }

    private val component: ComponentInjector by lazy { (requireActivity().application as App).injector }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) with(viewModel) {
            // Runs on the first view creation only and credits args.bonusAmount once.
            remoteUserDataUseCase.addCoins(args.bonusAmount)
            userLevelUseCase.onDailyBonusCollected()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onResume() {
        super.onResume()
        if (dialog?.isShowing == true && !isSavedInstanceState) {
            binding.textView.text =  args.bonusAmount.toString()
            dialog?.window?.setBackgroundDrawableResource(R.color.dialog_background)

            binding.root.setOnClickListener {
                dialog?.dismiss()
            }
            DailyBonusCounter(this).start()
        }
        dismissTimer?.cancel()
        // 3000 ms in total with 1000 ms ticks that do nothing; onFinish dismisses only if the
        // dialog is still showing.
        dismissTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                if (dialog?.isShowing == true)
                    dismiss()
            }
        }.start()
    }

    override fun onPause() {
        dismissTimer?.cancel()
        dismissTimer = null
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isSavedInstanceState = true
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, ahead of onViewCreated, where viewModel first
        // needs the factory.
        component.injectDailyBonusReceivedDialog(this)
        super.onAttach(context)
    }

}
