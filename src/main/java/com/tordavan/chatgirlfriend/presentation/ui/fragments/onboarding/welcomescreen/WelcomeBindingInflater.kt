/*
 * Builds a FragmentWelcomeBinding for the welcome screen. It inflates fragment_welcome without
 * attaching it, adds the root to parent itself if asked, then looks up four child views in a fixed
 * order. The first view that is absent stops the work with a NullPointerException naming its
 * resource, so later views are never checked. Only the root, cast to ConstraintLayout, and the
 * button go into the binding; the three text lookups serve only as presence checks.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.welcomescreen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentWelcomeBinding

// Inflates the welcome layout and fails when one of its required views is missing.
fun inflate(para: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWelcomeBinding {
    // Inflating with attachToParent false returns the layout's own root instead of parent, and the
    // ConstraintLayout cast at the end relies on that.
    val root = para.inflate(R.layout.fragment_welcome, parent, false)
    if (attachToParent) {
        // A null parent with attachToParent true fails here on the !! before any view is checked.
        parent!!.addView(root)
    }

    val btnLetsStart: AppCompatButton? = ViewFinder.findChildViewById(R.id.button, root)
    if (btnLetsStart == null) {
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view and not just a number.
        val missingId = root.getResources().getResourceName(R.id.button)
        throw NullPointerException("Missing required view with ID: $missingId")
    } else {
        val tv_question: TextView? = ViewFinder.findChildViewById(2131363011, root)
        if (tv_question == null) {
            val missingId = root.getResources().getResourceName(2131363011)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            val tvTitle: TextView? = ViewFinder.findChildViewById(2131363065, root)
            if (tvTitle == null) {
                val missingId = root.getResources().getResourceName(2131363065)
                throw NullPointerException("Missing required view with ID: $missingId")
            } else {
                val tvVipTitle: TextView? = ViewFinder.findChildViewById(2131363066, root)
                if (tvVipTitle == null) {
                    val missingId = root.getResources().getResourceName(2131363066)
                    throw NullPointerException("Missing required view with ID: $missingId")
                } else {
                    return FragmentWelcomeBinding(root as ConstraintLayout, btnLetsStart)
                }
            }
        }
    }
}
