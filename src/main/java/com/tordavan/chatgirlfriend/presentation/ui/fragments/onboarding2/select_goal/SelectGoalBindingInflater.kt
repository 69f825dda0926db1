/*
 * Inflates the goal-selection onboarding layout and builds a binding that includes four nested
 * goal-card bindings. invoke inflates the layout detached, attaches on request and calls bind.
 * bind checks ten ids in a fixed order. The last four, the cards, are looked up as plain views,
 * and each is wrapped with LayoutGoalCardBinding.bind before the next lookup. The first missing id
 * aborts the whole chain with an exception naming it.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import android.widget.LinearLayout
import com.tordavan.chatgirlfriend.R
import app.binding.FragmentSelectGoalBinding
import app.binding.LayoutGoalCardBinding
import views.ViewFinder

object SelectGoalBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectGoalBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSelectGoalBinding {
        // Inflating with false returns the layout root rather than the container, which is the
        // view bind expects.
        val view = inflater.inflate(R.layout.fragment_select_goal, container, false)
        if (attachToParent) {
            // A null container with attachToParent true throws here.
            container!!.addView(view)
        }
        return bind(view)
    }

    fun bind(view: View): FragmentSelectGoalBinding {
        val row: FragmentSelectGoalBinding
        // Records the id of the current lookup, including the card lookups, so the exception can
        // name whichever view was missing.
        var id: Int

        id = R.id.back_button
        val backButton = ViewFinder.findChildView(id, view) as ImageButton?
        if (backButton != null) {
            id = R.id.bottom_background
            val bottomBackground = ViewFinder.findChildView(id, view) as ImageView?
            if (bottomBackground != null) {
                id = R.id.info_button
                val infoButton = ViewFinder.findChildView(id, view) as ImageButton?
                if (infoButton != null) {
                    id = R.id.continue_button
                    val continueButton = ViewFinder.findChildView(id, view) as AppCompatButton?
                    if (continueButton != null) {
                        id = R.id.description
                        val description = ViewFinder.findChildView(id, view) as TextView?
                        if (description != null) {
                            id = R.id.title
                            val title = ViewFinder.findChildView(id, view) as TextView?
                            if (title != null) {
                                id = R.id.plans_card
                                // Card lookups are not cast to a widget type; each found view is
                                // passed to LayoutGoalCardBinding.bind, which builds the card's
                                // own binding from it.
                                val plansCard = ViewFinder.findChildView(id, view)
                                if (plansCard != null) {
                                    val tempPlansCard = LayoutGoalCardBinding.bind(plansCard)
                                    // The card is bound before the next lookup, so a problem
                                    // inside the plans card's own views shows up before flirt_card
                                    // is even searched for.
                                    id = R.id.flirt_card
                                    val flirtCard = ViewFinder.findChildView(id, view)
                                    if (flirtCard != null) {
                                        val tempFlirtCard = LayoutGoalCardBinding.bind(flirtCard)
                                        id = R.id.romance_card
                                        val romanceCard = ViewFinder.findChildView(id, view)
                                        if (romanceCard != null) {
                                            val tempRomanceCard = LayoutGoalCardBinding.bind(romanceCard)
                                            id = R.id.relax_card
                                            val relaxCard = ViewFinder.findChildView(id, view)
                                            if (relaxCard != null) {
                                                val tempRelaxCard = LayoutGoalCardBinding.bind(relaxCard)
                                                // The root must be a LinearLayout here, unlike the
                                                // other onboarding screens; the cards are passed in
                                                // plans, flirt, romance, relax order to match the
                                                // constructor's parameter order.
                                                row = FragmentSelectGoalBinding(
                                                    (view as LinearLayout), backButton, continueButton, tempPlansCard,tempFlirtCard,tempRomanceCard,tempRelaxCard
                                                )
                                                return row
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
        // Example: if all views up to romance_card exist but relax_card does not, id is
        // R.id.relax_card and the message names it in package:id/relax_card form.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
