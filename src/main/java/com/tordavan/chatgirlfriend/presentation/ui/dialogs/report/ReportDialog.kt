/*
 * A bottom-sheet dialog that lets the user report a character. Seven option rows each get a
 * translated title and a listener carrying a fixed index from 0 to 6, and the close icon gets a
 * router with case 12. submitReport writes the report text, the character URL from the navigation
 * arguments and a timestamp to a Firestore "reports" collection, then opens the store page and
 * dismisses itself. onAttach must set the view-model factory before the activity-scoped view model
 * is first read, because the delegate's factory lambda reads it.
 */
package com.tordavan.chatgirlfriend.presentation.ui.dialogs.report

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import ui2.BindingDialogFragment
import com.tordavan.chatgirlfriend.R
import app.util.ViewModelFactory
import app.ui.binding.ReportTipBaseBinding
import di.AppComponent
import com.tordavan.chatgirlfriend.App
import helpers.NavigationHelper
import app.ui.clicklisteners.ClickRouter
import report.BottomSheetShowListener
import report.RatingViewModel
import report.ReportBindingInflater
import report.ReportDialogArgs
import report.ReportOptionClickListener
import app.progress.FirestoreUserRepository
import java.util.Calendar

class ReportDialog : BindingDialogFragment<ReportTipBaseBinding>(ReportBindingInflater.inflater) {

    /**
     * Navigation arguments, read lazily; they supply the character URL that submitReport attaches
     * to each report.
     */
    private val characterViewModel: ReportDialogArgs by navArgs()
    private val entryPoint: AppComponent by lazy {
        (requireActivity().application as App).helper
    }
    /**
     * Assigned in onAttach; the reportViewModel delegate reads it only on first access, so
     * touching the view model before attach would hit an uninitialized lateinit.
     */
    lateinit var utils: ViewModelFactory
    /**
     * Scoped to the host activity rather than to this dialog, so the instance outlives the dialog.
     */
    private val reportViewModel: RatingViewModel by activityViewModels { utils }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A BottomSheetDialog replaces the default dialog and uses this fragment's theme; the show
        // listener runs once the sheet is displayed.
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    override fun onAttach(context: Context) {
        // Set before super.onAttach so the factory already exists when any later lifecycle step
        // reads the view model.
        utils = (entryPoint as AppComponent).provideViewModelFactory()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Flushes pending data-binding changes before the titles and listeners below are applied.
        executePendingBindings()
        // Indices follow the on-screen order of the titles, not the digits in the layout ids:
        // layoutTip2 is 0, layoutTip4 is 1, layoutTip7 is 2 and so on, up to layoutTip5 at 6.
        layoutTip2.setTitle(getString(R.string.label_hate_or_harassment))
        layoutTip2.root.setOnClickListener(
            ReportOptionClickListener(
                dialog = this@ReportDialog,
                option = layoutTip2,
                index = 0
            )
        )
        layoutTip4.setTitle(getString(R.string.label_nudity_or_sexual_content))
        layoutTip4.root.setOnClickListener(
            ReportOptionClickListener(
                dialog = this@ReportDialog,
                option = layoutTip4,
                index = 1
            )
        )
        layoutTip7.setTitle(getString(R.string.label_suicide_or_harm))
        layoutTip7.root.setOnClickListener(
            ReportOptionClickListener(
                dialog = this@ReportDialog,
                option = layoutTip7,
                index = 2
            )
        )
        layoutTip3.setTitle(getString(R.string.label_dangerous_sctivities))
        layoutTip3.root.setOnClickListener(
            ReportOptionClickListener(
                dialog = this@ReportDialog,
                option = layoutTip3,
                index = 3
            )
        )
        layoutTip1.setTitle(getString(R.string.label_sharing_of_personal_information))
        layoutTip1.root.setOnClickListener(
            ReportOptionClickListener(
                dialog = this@ReportDialog,
                option = layoutTip1,
                index = 4
            )
        )
        layoutTip6.setTitle(getString(R.string.label_intellectual_property_violation))
        layoutTip6.root.setOnClickListener(
            ReportOptionClickListener(
                dialog = this@ReportDialog,
                option = layoutTip6,
                index = 5
            )
        )
        layoutTip5.setTitle(getString(R.string.label_frouds_or_scam))
        layoutTip5.root.setOnClickListener(
            ReportOptionClickListener(
                dialog = this@ReportDialog,
                option = layoutTip5,
                index = 6
            )
        )
        ivClose.setOnClickListener(
            ClickRouter(
                target = this@ReportDialog,
                caseId = 12
            )
        )
    }

    /**
     * Fails with ClassCastException if the repository is any type other than FirestoreUserRepository.
     */
    fun submitReport(report: String) {
        val viewModel = reportViewModel
        val characterUrl = characterViewModel.characterUrl
        // The Firestore instance is reached through the view model's use case and its repository,
        // because the write below goes to the database directly.
        val repository = viewModel.ratingUseCase.ratingRepository as FirestoreUserRepository
        // "date" holds epoch milliseconds, while the key below is generated by Firestore, so
        // reports submitted in the same second each get their own key.
        val data = hashMapOf<String, Any>(
            "report" to report,
            "character_url" to characterUrl,
            "date" to Calendar.getInstance().timeInMillis
        )
        // Store the report under a generated key
        repository.db.collection("reports").document().set(data)
        // The write's result is not awaited, so the store page opens and the dialog closes at
        // once, whatever the outcome of set().
        NavigationHelper(21).navigateToGplay(requireActivity())
        dismiss()
    }
}
