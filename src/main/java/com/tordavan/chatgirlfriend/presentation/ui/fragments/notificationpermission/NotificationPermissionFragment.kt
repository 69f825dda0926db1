/*
 * Shows the notification-permission screen: once its view exists it logs an analytics event keyed
 * by the current navigation destination's label. It then hands the close and allow buttons to
 * NotificationPermissionClickListener, which receives the binding, the fragment and an integer.
 * Back presses are routed through ActionLambda.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.notificationpermission

import app.datastore.ActionLambda
import analytics.Analytics.getAnalytics
import android.os.Bundle
import android.view.View
import ui2.ActivityOwner
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import databinding.FragmentNotificationPermissionBinding
import androidx.core.os.bundleOf
import notification.NotificationPermissionClickListener

class NotificationPermissionFragment :
    ActivityOwner<FragmentNotificationPermissionBinding>(FragmentNotificationPermissionBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Log an "all_<screen>" event for the current destination
        val destination = findNavController().currentDestination!!
        // A label of settings yields all_settings, and a null label yields all_null.
        val eventName = "all_" + destination.label
        val params = bundleOf("item" to 1)
        getAnalytics().logEvent(params, eventName)

        val currentBinding = binding
        currentBinding.closeButton.setOnClickListener(
            NotificationPermissionClickListener(currentBinding, this, 0)
        )

        addBackPressedCallback { ActionLambda(this@NotificationPermissionFragment, 16).invoke(this) }

        currentBinding.allowButton.setOnClickListener(
            NotificationPermissionClickListener(currentBinding, this, 1)
        )
    }
}
