/*
 * Shows the details screen for one character received as a navigation argument: name, avatar,
 * interest chips, bio, personality and relationship sections, plus a popup menu of actions. The
 * character starts as the argument and is replaced by the matching entry whenever the view model's
 * character list emits. Dependencies are injected in onAttach before the activity-scoped view
 * model is first read. The view model's flows update the favourite icon and the status title for
 * as long as the view lifecycle lasts.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dialog.base.BaseFragment
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterDetailsBinding
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.ListOfCharacterInterests
import app.characterdetails.CharacterDetailsFragmentArgs as CharacterDetailsArgs
import app.characterdetails.CharacterDetailsVM
import app.characterdetails.showPersonalityPairs
import app.characterdetails.showRelationshipStatus
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.util.AppPreferences
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import app.util.createChip
import app.util.hide
import app.util.isNetworkConnected
import com.tordavan.chatgirlfriend.App

class CharacterDetailsFragment :
    BaseFragment<FragmentCharacterDetailsBinding>(FragmentCharacterDetailsBinding::inflate) {

    /**
     * Filled in by injectCharacterDetailsFragment in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component by lazy { (requireActivity().application as App).component }
    /**
     * Shared with the host activity. The factory is only read when the view model is first
     * accessed, so injection has to come first.
     */
    val viewModel by activityViewModels<CharacterDetailsVM> { viewModelFactory }
    val arg: CharacterDetailsArgs by navArgs()
    var isPremium = false
    /**
     * Starts as the navigation argument. It is replaced by a fresh copy when getMyGirls emits an
     * entry with the same id.
     */
    lateinit var character: AlvoRixModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything reads
        // viewModel.
        component.injectCharacterDetailsFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the opened character's id under a fixed preference key.
        AppPreferences.PreferenceAccessor.saveInt(arg.character.id, "LAST_OPENED_DETAIL_CHARACTER_ID")
        character = arg.character
        addOnBackPressedCallback(this) { findNavController().navigateUp() }

        binding.actionBar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // This replaces the listener set just above. Tapping the back icon therefore sends a
        // system back press through the activity's dispatcher.
        binding.actionBar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.titleText.setOnClickListener {
            findNavController().navigateUp()
        }

        // The "more" menu is hidden for the two special character ids
        binding.ivMore.visibility =
            if (character.id == 999 || character.id == 5000) View.GONE else View.VISIBLE

        val contextThemeWrapper: Context =
            ContextThemeWrapper(binding.root.context, 2132082700)
        val popup = PopupMenu(
            contextThemeWrapper,
            binding.ivMore
        )
        // Character 999 gets its own menu resource, and every other id gets the other one. The
        // icon that opens the popup is already hidden for 999 and 5000.
        popup.menuInflater.inflate(
            if (arg.character.id == 999) 2131689475 else {
                2131689474
            }, popup.menu
        )

        popup.setOnMenuItemClickListener { item ->
            // The menu's own listener: confirm dialogs for the deletes, the report dialog for report.
            app.characterdetails.CharacterMenuItemClickListener(this).onMenuItemClick(item)
        }
        binding.ivMore.setOnClickListener { popup.show() }

        val networkConnected: Boolean =
            isNetworkConnected(requireContext())
        if (!networkConnected) {
            (activity as MainActivity).onBackCallbacks.register(requireActivity()) { }
        }

        binding.actionBar.tvTitle.text =
            character.name
        Glide.with(binding.root.context).load(character.avatarUrl)
            .placeholder(2131231522).into(binding.leftIcon)

        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Keeps deleteIv's selected state in step with the favourite flag. Collection
                // stops when the view lifecycle ends.
                viewModel.isFavouriteSF.collect { isFavourite ->
                    deleteIv.isSelected = isFavourite
                }
            }
        }

        with(binding) {
            if (character.interests.isNullOrEmpty()) {
                tvInterestsTitle.hide()
            } else {
                // Each stored int is used as an index into ListOfCharacterInterests.values(). For
                // example, 2 selects the third entry, so each value must be a valid index.
                character.interests?.let { interests ->
                    interests.map { ListOfCharacterInterests.values()[it] }
                }?.forEach { interest ->
                    val chip: Chip? = context?.let { ctx ->
                        val s = getString(interest.text)
                        createChip(
                            ctx,
                            s,
                            interest.isPremium
                        )
                    }
                    chip?.isChecked = true
                    chip?.isCheckable = false
                    chipGroup.addView(chip)
                    // Stays true once any shown interest is premium. With interests that are none,
                    // free, premium, it reads false, false, true.
                    isPremium = isPremium || interest.isPremium
                }
            }
        }

        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getMyGirls().collect { girls ->
                    girls.firstOrNull { girl -> girl.id == character.id }?.let { girl ->
                        character = girl
                        statusTitle.text = girl.name
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // These run in the view lifecycle scope, so they are cancelled when the view is
            // destroyed.
            showPersonalityPairs(binding, this@CharacterDetailsFragment)
            showRelationshipStatus(binding, this@CharacterDetailsFragment)
        }

        with(binding) {
            MainScope().launch {
                // Uses whatever value character holds when this coroutine runs, which is either
                // the argument or a replacement set by the collector above.
                aboutContent.text = character.bio
            }
        }
    }
}
