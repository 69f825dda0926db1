/*
 * Builds a FragmentAskEveryDayBinding for the "ask every day" step. It inflates
 * fragment_ask_every_day and checks seven child views in order: btnBack, chevronBack, close_btn,
 * once, two views with numeric ids, then why. The first absent view throws a NullPointerException
 * carrying its resource name, and no later view is looked up. The binding keeps only the root as a
 * ConstraintLayout and the back, once and why buttons. The chevron, the close button and both text
 * views must exist but are not kept.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.ask_every_day

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentAskEveryDayBinding

// Inflates the "ask every day" layout and fails when one of its required views is missing.
fun inflate(para: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAskEveryDayBinding {
    // Inflating with attachToParent false returns the layout root itself, and the ConstraintLayout
    // cast at the end depends on that.
    val root = para.inflate(R.layout.fragment_ask_every_day, parent, false)
    if (attachToParent) {
        // A null parent with attachToParent true fails on the !! here.
        parent!!.addView(root)
    }

    val backButton: ImageButton? = ViewFinder.findChildViewById(R.id.btnBack, root)
    if (backButton == null) {
        // For example, if the layout has no btnBack, the exception reads "Missing required view
        // with ID: " plus that view's resource name, and the remaining six lookups never run.
        val missingId = root.getResources().getResourceName(R.id.btnBack)
        throw NullPointerException("Missing required view with ID: $missingId")
    } else {
        val chevronBack: ImageView? = ViewFinder.findChildViewById(R.id.chevronBack, root)
        if (chevronBack == null) {
            val missingId = root.getResources().getResourceName(R.id.chevronBack)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            val closeButton: ImageButton? = ViewFinder.findChildViewById(R.id.close_btn, root)
            if (closeButton == null) {
                val missingId = root.getResources().getResourceName(R.id.close_btn)
                throw NullPointerException("Missing required view with ID: $missingId")
            } else {
                val onceButton: AppCompatButton? = ViewFinder.findChildViewById(R.id.once, root)
                if (onceButton == null) {
                    val missingId = root.getResources().getResourceName(R.id.once)
                    throw NullPointerException("Missing required view with ID: $missingId")
                } else {
                    // This lookup uses a numeric id instead of an R.id name; getResourceName below
                    // still gives a readable name if the view is missing.
                    val swipeTitle: TextView? = ViewFinder.findChildViewById(2131363011, root)
                    if (swipeTitle == null) {
                        val missingId = root.getResources().getResourceName(2131363011)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    } else {
                        val tvTitle: TextView? = ViewFinder.findChildViewById(2131363068, root)
                        if (tvTitle == null) {
                            val missingId = root.getResources().getResourceName(2131363068)
                            throw NullPointerException("Missing required view with ID: $missingId")
                        } else {
                            val whyButton: AppCompatButton? = ViewFinder.findChildViewById(R.id.why, root)
                            if (whyButton == null) {
                                val missingId = root.getResources().getResourceName(R.id.why)
                                throw NullPointerException("Missing required view with ID: $missingId")
                            } else {
                                // The root and these three buttons are all the fragment can reach
                                // through this binding; adding a kept view means passing it here
                                // as well.
                                return FragmentAskEveryDayBinding(root as ConstraintLayout, backButton, onceButton, whyButton)
                            }
                        }
                    }
                }
            }
        }
    }
}
