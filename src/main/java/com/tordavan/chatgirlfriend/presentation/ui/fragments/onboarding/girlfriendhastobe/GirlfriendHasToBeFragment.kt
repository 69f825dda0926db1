package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe

import adapters.OptionAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.R
import app.binding.FragmentGirlfriendHasToBeBinding
import common.addOnBackPressedCallback
import common.hideSystemBars
import common.setSafeOnClickListener
import injection.ApplicationProvider
import app.injection.ComponentInjector
import animation.TransitionAnimation

/**
 * Onboarding step that lists three option strings. Every control on it returns to the previous
 * screen.
 */
class GirlfriendHasToBeFragment  : BaseFragment<FragmentGirlfriendHasToBeBinding>(FragmentGirlfriendHasToBeBinding::inflate) {

    /**
     * Held on the fragment rather than the view, so the list submitted in onCreate survives view
     * recreation and is reattached in onViewCreated.
     */
    private val adapter = OptionAdapter(OptionAdapter.DIFF_CALLBACK)
    /**
     * requireContext() throws until the fragment is attached, so this is first read in onAttach.
     */
    private val injector: Lazy<ComponentInjector> = lazy {
        ApplicationProvider.from(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.value.injectGirlfriendHasToBeFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categories = listOf(
            R.string.have_positive_attitude,
            R.string.keep_secrets,
            R.string.get_health
        )
        adapter.submitList(categories)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewArg.adapter  = adapter
        hideSystemBars()

        addOnBackPressedCallback {
            navigateBack()
        }

        setEnterExitAnimations(
            enter = TransitionAnimation(),
            exit = TransitionAnimation()
        )

        // Next and back run the same action here.
        binding.nextBtnHobbies.setSafeOnClickListener(lifecycleScope) {
            navigateBack()
        }
        binding.backBtnHobbies.setSafeOnClickListener(lifecycleScope) {
            navigateBack()
        }
    }

}
