/*
 * Bottom sheet where the user picks a gift and pays for it with rubies, using a view model that
 * belongs to the activity. A selection in the adapter goes through onItemSelected into
 * viewModel.selectedGift, and an observer copies it back into selectedGift and activates the send
 * button. Further LiveData observers keep the category list and ruby balance on screen. Sending
 * asks eatGift to pay: on success the sheet posts a "GIFT_RESULT" fragment result and closes,
 * otherwise it opens the premium screen. The balance listener is removed in onStop and registered
 * again in onStart, tracked by balanceListenerRemoved.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet

import com.tordavan.chatgirlfriend.App
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dialog.base.BindingBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordavan.chatgirlfriend.databinding.BottomsheetGiftsBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import app.util.ViewModelFactory
import app.util.setSafeOnClickListener
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.tordavan.chatgirlfriend.R
import app.progress.FirestoreCoinsRepository
import ui.gifts.ItemSelectedListener
import giftsheet.NewGiftsBottomSheetArgs
import gifts.GiftsSheetProvider
import ui.gifts.GiftCategoryAdapter as GiftsAdapter
import kotlinx.coroutines.launch
import app.gifts2.GiftsViewModel
import javax.inject.Inject

class NewGiftsBottomSheet : BindingBottomSheet<BottomsheetGiftsBinding>(BottomsheetGiftsBinding::inflate), ItemSelectedListener {
    val navArgs: NewGiftsBottomSheetArgs by navArgs()

    /**
     * The user's bought rubies (Firestore coins), as the user-data listeners report them.
     */
    var userCoins = 0
    /**
     * Created in onCreate rather than here, because the fromObject flag it needs comes from the
     * arguments.
     */
    lateinit var adapter: GiftsAdapter
    var selectedCategoryPosition = 0
    var selectedGiftPosition = 0
    var giftPrice = 0
    /**
     * The gift that sendGift passes to eatGift; it holds empty strings until a selection arrives
     * or the fromObject preset fills it.
     */
    var selectedGift = GiftModel("", "", "")

    val injector by lazy { (requireActivity().application as App).helper }

    @Inject
    lateinit var viewScope: ViewModelFactory

    /**
     * Because the view model belongs to the activity, a gift chosen during an earlier opening
     * stays in selectedGift, and the new observer gets it at once.
     */
    val viewModel: GiftsViewModel by activityViewModels { viewScope }

    override fun onAttach(context: Context) {
        injector.injectNewGiftsBottomSheet(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = GiftsAdapter(this, navArgs.fromObject)

        setStyle(DialogFragment.STYLE_NORMAL, 2132083003)
    }

    /**
     * Tracks whether onStop removed the listener. onViewCreated registers the listener and clears
     * this flag, so the first onStart does not register a second one.
     */
    private var balanceListenerRemoved = false

    override fun onStart() {
        super.onStart()
        if (balanceListenerRemoved) {
            balanceListenerRemoved = false
            viewModel.observeBalance()
        }
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStop() {
        (viewModel.remoteUserDataUseCase.remoteUserDataRepository as FirestoreCoinsRepository).userDataListener?.remove()
        balanceListenerRemoved = true
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch { observeGifts() }

        balanceListenerRemoved = false
        viewModel.observeBalance()

        (binding ?: throw Exception("binding == null")).let { sheet ->

            adapter.submitList(viewModel.giftCategoryModelList)
            sheet.giftsRecyclerview.adapter = adapter
            sheet.ivClose.setSafeOnClickListener(viewLifecycleOwner) { findNavController().popBackStack() }
            lifecycleScope.launch { observeSelection() }
            lifecycleScope.launch { observeGiftList(sheet) }

            sheet.sendGiftButton.setSafeOnClickListener(viewLifecycleOwner) { sendGift(sheet) }
            // The ruby counter opens the sheet that GiftsSheetProvider builds from this fragment
            // and 2.
            sheet.tvRuby.setSafeOnClickListener(viewLifecycleOwner) { GiftsSheetProvider(this, 2)() }
            if (navArgs.fromObject) {
                // Preselects the first gift of the first category; a null anywhere in that chain
                // falls back to the empty GiftModel.
                selectedGift = viewModel.giftCategoryModelList?.get(0)?.giftsList?.get(0) ?: GiftModel("","","")
                sheet.sendGiftButton.isActivated = true
            }
        }
    }

    private fun sendGift(sheet: BottomsheetGiftsBinding) {
        // isActivated acts as the enabled flag: only a selection or the fromObject preset sets it,
        // so earlier taps do nothing.
        if (sheet.sendGiftButton.isActivated) {
            if (viewModel.eatGift(selectedGift)) {
                // The chat sends the paid gift when it gets this result.
                setFragmentResult("GIFT_RESULT", bundleOf("GIFT_RESULT" to selectedGift, "gift_action" to ACTION_SEND_GIFT))
                findNavController().popBackStack()
            } else {
                // The balance does not cover the price: premium makes gifts free.
                findNavController().navigate(R.id.action_gifts_bottomsheet_to_premium)
            }
        }
    }

    /**
     * The indices are ignored; the gift reaches selectedGift only through the view model's
     * LiveData and observeSelection.
     */
    override fun onItemSelected(categoryIndex: Int, giftIndex: Int, gift: GiftModel) {
        viewModel.selectedGift.value = gift
    }

    private suspend fun observeGiftList(sheet: BottomsheetGiftsBinding) {
        // The observer is bound to the view's lifecycle, and the function returns as soon as it is
        // registered.
        viewModel.rubyBalance.observe(viewLifecycleOwner) {
            sheet.tvRuby.text = it.toString()
        }
    }


    private suspend fun observeGifts() {
        viewModel.giftCategories.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                adapter.submitList(it)
            }
        }
    }

    private suspend fun observeSelection() = viewModel.selectedGift.observe(viewLifecycleOwner) {
        lifecycleScope.launch {
            selectedGift = it
            // The safe call skips the update if the view is gone by the time the launched
            // coroutine runs.
            binding?.sendGiftButton?.isActivated = true
        }
    }


    companion object {
        const val TAG = "NewGiftsBottomSheet"

        /**
         * The value of "gift_action" in the GIFT_RESULT fragment result once a gift is sent.
         */
        const val ACTION_SEND_GIFT = "send_gift"

        /**
         * The sheet opened for a character, not from an object: fromObject is false.
         */
        fun newInstance(character: com.tordavan.chatgirlfriend.domain.models.AlvoRixModel): NewGiftsBottomSheet {
            val sheet = NewGiftsBottomSheet()
            // navArgs reads this bundle, so the adapter is built with fromObject false and no gift
            // is preselected.
            sheet.arguments = Bundle().apply { putBoolean("fromObject", false) }
            return sheet
        }
    }
}
