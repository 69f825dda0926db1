package com.tordavan.chatgirlfriend.presentation.ui.fragments.notificationpermission

import app.datastore.ActionLambda
import analytics.getAnalytics
import android.os.Bundle
import android.view.View
import ui2.ActivityOwner
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.ui.binding.ConfirmButtonBinding
import events.EventUtils
import notification.NotificationPermissionBindingInflater
import notification.NotificationPermissionClickListener

class NotificationPermissionFragment :
    ActivityOwner<ConfirmButtonBinding>(NotificationPermissionBindingInflater) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Log an "all_<screen>" event for the current destination
        val destination = findNavController().currentDestination!!
        val eventName = EventUtils.buildEventName("all_", destination.screenName, "eventName")
        val params = EventUtils.intBundle("item", 1)
        getAnalytics().logEvent(params, eventName)

        // The icon and the button get the same listener type; only the trailing 0 or 1 tells the
        // two apart.
        val currentBinding = binding
        currentBinding.icon.setOnClickListener(
            NotificationPermissionClickListener(currentBinding, this, 0)
        )

        addBackPressedCallback(ActionLambda(this, 16))

        currentBinding.button.setOnClickListener(
            NotificationPermissionClickListener(currentBinding, this, 1)
        )
    }
}
