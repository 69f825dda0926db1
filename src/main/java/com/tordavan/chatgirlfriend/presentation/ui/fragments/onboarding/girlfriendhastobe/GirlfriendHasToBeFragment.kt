package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe

import adapters.OptionAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.R
import app.binding.FragmentGirlfriendHasToBeBinding
import app.util.addOnBackPressedCallback
import app.util.hideSystemBars
import app.characterdetails.IndexedInvoker
import app.util.setSafeOnClickListener
import providers.InjectorProvider
import app.injection.ComponentInjector
import animation.TransitionAnimation

/**
 * Onboarding step that lists three option strings. Next leads on to the notification step;
 * back and system back return to the previous screen.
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
    private val injector: Lazy<ComponentInjector> = lazy(InjectorProvider(this, 10))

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

        addOnBackPressedCallback(this) {
            navigateBack()
        }

        setEnterExitAnimations(
            TransitionAnimation(),
            TransitionAnimation()
        )

        // Next goes on to the notification step; back returns.
        binding.nextBtnHobbies.setSafeOnClickListener(viewLifecycleOwner) {
            // The forward action of this screen (premium or not) is kept in IndexedInvoker kind 9.
            IndexedInvoker(this, 9).invoke()
        }
        binding.backBtnHobbies.setSafeOnClickListener(viewLifecycleOwner) {
            navigateBack()
        }
    }

}
