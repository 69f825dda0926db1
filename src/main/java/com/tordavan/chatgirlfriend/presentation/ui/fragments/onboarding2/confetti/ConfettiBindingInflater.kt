/*
 * Builds a FragmentOnboardingConfettiBinding for the confetti step. It inflates
 * fragment_onboarding_confetti and checks four views in order: an image with a numeric id, the
 * confettiLayout Lottie view, btnContinue, and a text view with a numeric id. The first missing
 * view throws a NullPointerException with its resource name and skips the rest. Only the root,
 * cast to ConstraintLayout, and the continue button go into the binding.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.confetti

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentOnboardingConfettiBinding

// Inflates the confetti layout and fails when one of its required views is missing.
fun inflate(para: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingConfettiBinding {
    // attachToParent false here means the returned view is the layout root, which the cast at the
    // end needs.
    val root = para.inflate(R.layout.fragment_onboarding_confetti, parent, false)
    if (attachToParent) {
        // Needs a non-null parent whenever attachToParent is true, or the !! throws.
        parent!!.addView(root)
    }

    val toolbarHeading: ImageView? = ViewFinder.findChildViewById(2131361992, root)
    if (toolbarHeading == null) {
        val missingId = root.getResources().getResourceName(2131361992)
        throw NullPointerException("Missing required view with ID: $missingId")
    } else {
        // The animation view must be present for inflation to succeed, but it is not passed to the
        // binding.
        val confettiLayout: LottieAnimationView? = ViewFinder.findChildViewById(R.id.confettiLayout, root)
        if (confettiLayout == null) {
            val missingId = root.getResources().getResourceName(R.id.confettiLayout)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            val continueButton: AppCompatButton? = ViewFinder.findChildViewById(R.id.btnContinue, root)
            if (continueButton == null) {
                val missingId = root.getResources().getResourceName(R.id.btnContinue)
                throw NullPointerException("Missing required view with ID: $missingId")
            } else {
                val heroText: TextView? = ViewFinder.findChildViewById(2131363068, root)
                if (heroText == null) {
                    val missingId = root.getResources().getResourceName(2131363068)
                    throw NullPointerException("Missing required view with ID: $missingId")
                } else {
                    // Because only these two views are passed, the fragment cannot reach the
                    // image, the animation or the text view through the binding.
                    return FragmentOnboardingConfettiBinding(root as ConstraintLayout, continueButton)
                }
            }
        }
    }
}
