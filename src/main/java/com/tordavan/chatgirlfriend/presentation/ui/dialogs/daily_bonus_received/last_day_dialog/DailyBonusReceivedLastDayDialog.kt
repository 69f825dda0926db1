/*
 * Shows the final-day bonus as a gift picture and a formatted label, credits the amount through
 * the activity-scoped DailyBonusViewModel, and closes only when tapped. Everything is set up in
 * onViewCreated. Crediting is skipped when saved state exists, while DailyBonusLastDayCounter is
 * started on every view creation.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.dailybonuslast.DailyBonusLastDayArgs
import app.dailybonuslast.DailyBonusLastDayCounter
import app.dailybonus.DailyBonusViewModel as DailyBonusLastDayViewModel
import app.injection.ComponentInjector
import app.util.ViewModelFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.DialogDailyBonusLastReceivedBinding
import dialog.base.BindingDialogFragment
import javax.inject.Inject
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class DailyBonusReceivedLastDayDialog :
    BindingDialogFragment<DialogDailyBonusLastReceivedBinding>(DailyBonusReceivedLastDayDialogInflater) {


    private val args: DailyBonusLastDayArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Same class as the regular bonus dialog's view model, so within one activity both dialogs get
     * the same instance.
     */
    private val viewModel: DailyBonusLastDayViewModel by activityViewModels { viewModelFactory }

    private val component: ComponentInjector by lazy { (requireActivity().application as App).injector }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogThemeLastDay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val requestOptions: RequestOptions = RequestOptions()
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(26)))

        Glide.with(binding.root.context)
            .load(R.drawable.picture_gift_bonus)
            .apply(requestOptions)
            .into(binding.iconView)
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_background_last_day)
        binding.root.setOnClickListener {
            dismiss()
        }
        // The bonus amount is inserted as text into the gift_desc string resource.
        binding.labelView.text = context?.resources?.getString(R.string.gift_desc , args.bonusAmount.toString())
        if (savedInstanceState == null) with(viewModel) {
            // Credits only on the first view creation, not when the dialog is recreated.
            remoteUserDataUseCase.addCoins(args.bonusAmount)
            userLevelUseCase.onDailyBonusCollected()
        }

        DailyBonusLastDayCounter(this).start()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before onViewCreated
        // reads viewModel.
        component.injectDailyBonusReceivedLastDayDialog(this)

        super.onAttach(context)
    }
}
