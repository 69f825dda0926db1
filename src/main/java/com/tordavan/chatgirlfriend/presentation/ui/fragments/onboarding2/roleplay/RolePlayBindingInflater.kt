/*
 * Inflates the second role-play onboarding layout and produces its typed binding. invoke inflates
 * the layout detached, adds it to the container only when asked, and delegates to bind. bind walks
 * six required child ids in a fixed order and throws on the first one it cannot find. The binding
 * keeps only the root, the back button and the continue button.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.roleplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordavan.chatgirlfriend.R
import databinding.FragmentRolePlay2Binding
import views.ViewFinder

object RolePlayBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRolePlay2Binding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRolePlay2Binding {
        // With attachToRoot false, inflate returns this layout's root instead of the container;
        // that root is what bind inspects.
        val view = inflater.inflate(R.layout.fragment_role_play2, container, false)
        if (attachToParent) {
            // Callers passing attachToParent true must pass a non-null container, or the !!
            // throws.
            container!!.addView(view)
        }
        return bind(view)
    }

    fun bind(view: View): FragmentRolePlay2Binding {
        val row: FragmentRolePlay2Binding
        // Updated before each lookup so that, on failure, it names the view that was being
        // searched for.
        var id: Int

        id = R.id.back_button
        val backButton = ViewFinder.findChildView(id, view) as ImageButton?
        if (backButton != null) {
            id = R.id.bottom_background
            val bottomBackground = ViewFinder.findChildView(id, view) as ImageView?
            if (bottomBackground != null) {
                id = R.id.top_background
                // Each lookup is reached only if every earlier one succeeded, so a missing
                // top_background is reported even if continue_button is missing too.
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
                                // The cast requires the layout's top-level element to be a
                                // ConstraintLayout; otherwise it throws ClassCastException instead
                                // of the missing-view error.
                                row = FragmentRolePlay2Binding(
                                    (view as ConstraintLayout), backButton, continueButton,)
                                return row
                            }
                        }
                    }
                }
            }
        }
        // Example: with description absent, lookups stop there, id is R.id.description, and the
        // exception message ends with its name in package:id/description form.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
