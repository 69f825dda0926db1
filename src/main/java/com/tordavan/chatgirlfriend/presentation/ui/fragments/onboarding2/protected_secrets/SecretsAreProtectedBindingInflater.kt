/*
 * Inflates the protected-secrets onboarding layout and turns its root into a typed binding,
 * failing fast when a required child view is absent. invoke inflates the layout, optionally
 * attaches it, then hands the root to bind. bind looks up six child ids in a fixed order and stops
 * at the first one that cannot be found. Because the object is a Function3, it can be passed
 * straight to a base fragment as that fragment's inflater.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.protected_secrets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordavan.chatgirlfriend.R
import databinding.FragmentSecretsAreProtectedBinding
import views.ViewFinder

object SecretsAreProtectedBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSecretsAreProtectedBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSecretsAreProtectedBinding {
        // With attachToRoot false, inflate returns the layout root itself rather than the
        // container, while the container still supplies layout params; bind relies on getting that
        // root.
        val view = inflater.inflate(R.layout.fragment_secrets_are_protected, container, false)
        if (attachToParent) {
            // When attachToParent is true the container must be non-null, otherwise the !! throws
            // before any binding is built.
            container!!.addView(view)
        }
        return bind(view)
    }

    fun bind(view: View): FragmentSecretsAreProtectedBinding {
        // Holds the id of the lookup currently being tried, so after a failed lookup the exception
        // below names exactly that view.
        var id: Int

        id = R.id.back_button
        val backButton = ViewFinder.findChildView(id, view) as ImageButton?
        if (backButton != null) {
            id = R.id.bottom_background
            val bottomBackground = ViewFinder.findChildView(id, view) as ImageView?
            if (bottomBackground != null) {
                id = R.id.top_background
                val topBackground = ViewFinder.findChildView(id, view) as ImageView?
                if (topBackground != null) {
                    id = R.id.continue_button
                    val continueButton = ViewFinder.findChildView(id, view) as AppCompatButton?
                    if (continueButton != null) {
                        id = R.id.description
                        val description = ViewFinder.findChildView(id, view) as TextView?
                        if (description != null) {
                            id = R.id.title
                            val title = ViewFinder.findChildView(id, view) as TextView?
                            if (title != null) {
                                // Reached only when all six lookups succeed; the cast requires the
                                // layout's top-level element to be a ConstraintLayout, else it
                                // throws ClassCastException.
                                return FragmentSecretsAreProtectedBinding(
                                    (view as ConstraintLayout), backButton, continueButton,)
                            }
                        }
                    }
                }
            }
        }
        // Example: if back_button and bottom_background are found but top_background is not, id
        // still holds R.id.top_background and the message ends with its name in
        // package:id/top_background form.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
