/*
 * Shows the onboarding step that offers spicy messages. It injects dependencies on attach. When
 * the view is created, it hides system bars and sets transition animations, then wires three
 * buttons in a second block. Both the enable-notifications and later buttons navigate through the
 * same generated action to the enable-notifications screen, and back pops this step.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages

import animation.TransitionAnimation
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import app.binding.FragmentReceiveSpicyMessagesBinding
import app.injection.ComponentInjector
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import dialog.base.BaseFragment

class ReceiveSpicyMessagesFragment :
    BaseFragment<FragmentReceiveSpicyMessagesBinding>(
        ReceiveSpicyMessagesBindingInflater
    ) {
    /**
     * Created lazily on the first access in onAttach; it casts the activity's application to App,
     * which throws if the host uses another class.
     */
    private val injector : ComponentInjector by lazy { (requireActivity().application as App).component }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so injected fields are present before the base fragment's
        // attach handling.
        injector.injectReceiveSpicyMessagesFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screen setup is kept in its own apply block, ahead of the block that attaches the click
        // listeners.
        binding.apply {
            hideSystemBars()
            setEnterExitAnimations(
                TransitionAnimation(),
                TransitionAnimation()
            )
        }
        binding.apply {

            // Passes the view's lifecycle owner, so the listener follows the view, which can be
            // destroyed and recreated while the fragment lives on.
            enableNotificationsButton.setSafeOnClickListener(viewLifecycleOwner) {
                findNavController().navigate(
                    ReceiveSpicyMessagesFragmentDirections.actionReceiveSpicyMessagesFragmentToEnableNotificationsFragment()
                )
            }

            // Uses the same action as the enable button, so choosing later leads to the same next
            // screen.
            laterButton.setSafeOnClickListener(viewLifecycleOwner) {
                findNavController().navigate(
                    ReceiveSpicyMessagesFragmentDirections.actionReceiveSpicyMessagesFragmentToEnableNotificationsFragment()
                )
            }
            // Routed through setSafeOnClickListener like the other
            // buttons on this screen.
            backButton.setSafeOnClickListener(viewLifecycleOwner) {
                // Returns to the previous entry on the back stack rather than to a fixed
                // destination.
                findNavController().popBackStack()
            }
        }

    }
}
