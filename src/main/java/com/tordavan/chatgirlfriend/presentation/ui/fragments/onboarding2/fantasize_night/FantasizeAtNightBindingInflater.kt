/*
 * Builds a FragmentFantasizeAtNightBinding for the "fantasize at night" step. It inflates
 * fragment_fantasize_at_night and checks ten views in order: btnBack, chevronBack, close_btn, a
 * next button, two text views, and four option views, all but the first three by numeric id. Each
 * option view is wrapped with TextBindingBase.bind as soon as it is found, before the next lookup.
 * The first missing view throws a NullPointerException with its resource name. The binding
 * receives the root, the back and next buttons, and the four option bindings.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentFantasizeAtNightBinding
import app.binding.TextBindingBase

// Inflates the "fantasize at night" layout and fails when one of its required views is missing.
fun inflate(para: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFantasizeAtNightBinding {
    // With attachToParent false, inflate returns the layout root, which is later cast to
    // ConstraintLayout.
    val root = para.inflate(R.layout.fragment_fantasize_at_night, parent, false)
    if (attachToParent) {
        // A null parent combined with attachToParent true fails on the !! here.
        parent!!.addView(root)
    }

    val backButton: ImageButton? = ViewFinder.findChildViewById(R.id.btnBack, root)
    if (backButton == null) {
        // For example, a layout without btnBack fails at once with its resource name, and none of
        // the nine later views is searched for.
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
                // This numeric-id button is the second view argument passed to the binding below.
                val nextButton: AppCompatButton? = ViewFinder.findChildViewById(2131362730, root)
                if (nextButton == null) {
                    val missingId = root.getResources().getResourceName(2131362730)
                    throw NullPointerException("Missing required view with ID: $missingId")
                } else {
                    val swipeTitle: TextView? = ViewFinder.findChildViewById(2131363011, root)
                    if (swipeTitle == null) {
                        val missingId = root.getResources().getResourceName(2131363011)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    } else {
                        // Both text views must exist, but neither is passed to the binding.
                        val tvTitle: TextView? = ViewFinder.findChildViewById(2131363068, root)
                        if (tvTitle == null) {
                            val missingId = root.getResources().getResourceName(2131363068)
                            throw NullPointerException("Missing required view with ID: $missingId")
                        } else {
                            val firstOptionView: View? = ViewFinder.findChildViewById(2131363197, root)
                            if (firstOptionView == null) {
                                val missingId = root.getResources().getResourceName(2131363197)
                                throw NullPointerException("Missing required view with ID: $missingId")
                            } else {
                                // The binding wraps the found view, and the wrapper, not the raw
                                // view, is what the result stores.
                                val firstOption: TextBindingBase = TextBindingBase.bind(firstOptionView)
                                val secondOptionView: View? = ViewFinder.findChildViewById(2131363198, root)
                                if (secondOptionView == null) {
                                    val missingId = root.getResources().getResourceName(2131363198)
                                    throw NullPointerException("Missing required view with ID: $missingId")
                                } else {
                                    val secondOption: TextBindingBase = TextBindingBase.bind(secondOptionView)
                                    val thirdOptionView: View? = ViewFinder.findChildViewById(2131363201, root)
                                    if (thirdOptionView == null) {
                                        val missingId = root.getResources().getResourceName(2131363201)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                    } else {
                                        val thirdOption: TextBindingBase = TextBindingBase.bind(thirdOptionView)
                                        val fourthOptionView: View? = ViewFinder.findChildViewById(2131363205, root)
                                        if (fourthOptionView == null) {
                                            val missingId = root.getResources().getResourceName(2131363205)
                                            throw NullPointerException("Missing required view with ID: $missingId")
                                        } else {
                                            val fourthOption: TextBindingBase = TextBindingBase.bind(fourthOptionView)
                                            // Options are passed in lookup order, first to fourth.
                                            // The fragment later lists them as first, third,
                                            // fourth, second for its selection indices.
                                            return FragmentFantasizeAtNightBinding(
                                                root as ConstraintLayout,
                                                backButton,
                                                nextButton,
                                                firstOption,
                                                secondOption,
                                                thirdOption,
                                                fourthOption
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
