/*
 * Shows an onboarding screen of topic choices: the first button moves to the relationship picker,
 * and the other two both move on to the send-me step through the same navigation action.
 * Dependencies are injected in onAttach before the superclass attaches, so notificationCounter is
 * set before any callback can run. A notification-permission launcher is registered when the
 * fragment is constructed, and its callback ignores the user's answer and only bumps the
 * system-dialog count.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.config.withContextIfAdded
import app.injection.ComponentInjector
import animation.TransitionAnimation
import app.util.NotificationCounter
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentVulgarAndPleasantTopicsBinding
import dialog.base.BaseFragment
import javax.inject.Inject

class VulgarAndPleasantFragment : BaseFragment<FragmentVulgarAndPleasantTopicsBinding>(
    FragmentVulgarAndPleasantTopicsBinding::inflate
) {

    @Inject
    lateinit var notificationCounter: NotificationCounter

    // Component used to inject this fragment's dependencies
    private val entryPoint: ComponentInjector by lazy { getComponentInjector() }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {

        launchPermissionRequest()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit counter is already assigned when
        // later lifecycle callbacks read it.
        entryPoint.injectVulgarAndPleasantFragment(  this )
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            hideSystemBars()
            setEnterExitAnimations(
                enterTransition = TransitionAnimation(),
                exitTransition = TransitionAnimation()
            )

            // button1 reaches the relationship picker through navigateSafely by destination id,
            // while button2 and button navigate directly with the send-me action.
            button1.setSafeOnClickListener(viewLifecycleOwner) {
                navigateSafely(R.id.relationshipFragment)
            }
            button2.setSafeOnClickListener(viewLifecycleOwner) {
              findNavController().navigate(
                  R.id.action_pleasantTopics_to_sendMe
              )
            }

            button.setOnClickListener {
                findNavController().navigate(
                    R.id.action_pleasantTopics_to_sendMe
                )
            }


        }
    }


    fun launchPermissionRequest() {
        try {
            // The increment runs only while the fragment is added, and any exception from it is
            // printed rather than rethrown.
            withContextIfAdded {
                notificationCounter.incrementSystemDialogCount()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
