/*
 * Inflates the spicy-messages onboarding layout and builds its typed binding. invoke inflates
 * without attaching, adds the view to the container only on request, then calls bind. bind checks
 * six child ids in order and throws on the first missing one. Only the root, the back button, the
 * enable-notifications button and the later button end up in the binding.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordavan.chatgirlfriend.R
import app.binding.FragmentReceiveSpicyMessagesBinding
import views.ViewFinder

object ReceiveSpicyMessagesBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentReceiveSpicyMessagesBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentReceiveSpicyMessagesBinding {
        // Passing false makes inflate return the layout root rather than the container, so bind
        // always receives this screen's own view.
        val view = inflater.inflate(R.layout.fragment_receive_spicy_messages, container, false)
        if (attachToParent) {
            // A true attachToParent with a null container throws here, so callers that attach must
            // supply a container.
            container!!.addView(view)
        }
        return bind(view)
    }

    fun bind(view: View): FragmentReceiveSpicyMessagesBinding {
        val row: FragmentReceiveSpicyMessagesBinding
        // Tracks the id being looked up; when a lookup fails, the value left here is the one
        // reported in the exception.
        var id: Int

        id = R.id.back_button
        val backButton = ViewFinder.findChildView(id, view) as ImageButton?
        if (backButton != null) {
            id = R.id.bottom_background
            val bottomBackground = ViewFinder.findChildView(id, view) as ImageView?
            if (bottomBackground != null) {
                // The order of these checks decides which view is reported first when several are
                // missing; a missing info_button is reported before a missing title.
                id = R.id.info_button
                val infoButton = ViewFinder.findChildView(id, view) as ImageButton?
                if (infoButton != null) {
                    id = R.id.enable_notifications_button
                    val enableNotificationsButton = ViewFinder.findChildView(id, view) as AppCompatButton?
                    if (enableNotificationsButton != null) {
                        id = R.id.title
                        val title = ViewFinder.findChildView(id, view) as TextView?
                        if (title != null) {
                            id = R.id.later_button
                            val laterButton = ViewFinder.findChildView(id, view) as AppCompatButton?
                            if (laterButton != null) {
                                // The root cast assumes the layout's outermost element is a
                                // ConstraintLayout; any other root type throws ClassCastException
                                // here.
                                row = FragmentReceiveSpicyMessagesBinding(
                                    (view as ConstraintLayout), backButton, enableNotificationsButton, laterButton,)
                                return row
                            }
                        }
                    }
                }
            }
        }
        // Example: if only later_button is missing, every earlier check passes, id ends as
        // R.id.later_button, and the message names that resource in package:id/later_button form.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
