/*
 * Inflates the seventh billing screen's layout and wraps its child views in a
 * FragmentBilling7Binding. The object is itself a (LayoutInflater, ViewGroup?, Boolean) function,
 * so it can be passed wherever such an inflate function is expected. invoke inflates the view,
 * attaches it if asked, then finds each required child by ID. If a child is absent, it throws a
 * NullPointerException that names the resource. The monthly and yearly included views are bound
 * through DataBinderMapperImpl as StruckOutBaseBinding instances of the same item layout.
 */
package app.billing.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.R
import databinding.FragmentBilling7Binding
import app.ui.binding.StruckOutBaseBinding
import androidx.viewbinding.ViewBindings

object BillingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBilling7Binding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): FragmentBilling7Binding {
        // Inflating with attachToRoot false lets the parent's layout params apply without adding
        // the view, so attaching is left to the explicit step below.
        val view = inflater.inflate(R.layout.fragment_billing_7, group, false)
        // When attach is true, group must be non-null, or the !! throws a NullPointerException.
        if (attach) group!!.addView(view)
        // Views the binding does not hold are still required to be present.
        val button = ViewBindings.findChildViewById<View>(view, R.id.btnMakePurchaseBilling) as AppCompatButton? ?: missingView(view, R.id.btnMakePurchaseBilling)
        ViewBindings.findChildViewById<View>(view, R.id.guideline90Billing) as Guideline? ?: missingView(view, R.id.guideline90Billing)
        ViewBindings.findChildViewById<View>(view, R.id.ivLabelBilling) as ImageView? ?: missingView(view, R.id.ivLabelBilling)
        val rvFeedback = ViewBindings.findChildViewById<View>(view, R.id.rvFeedback) as RecyclerView? ?: missingView(view, R.id.rvFeedback)
        val skipBillingButton = ViewBindings.findChildViewById<View>(view, R.id.skipBillingButton) as TextView? ?: missingView(view, R.id.skipBillingButton)
        ViewBindings.findChildViewById<View>(view, R.id.title_text_view) as TextView? ?: missingView(view, R.id.title_text_view)
        val tvAutoRenewing = ViewBindings.findChildViewById<View>(view, R.id.tvAutoRenewing) as TextView? ?: missingView(view, R.id.tvAutoRenewing)
        val tvPrivacyBilling = ViewBindings.findChildViewById<View>(view, R.id.tvPrivacyBilling) as TextView? ?: missingView(view, R.id.tvPrivacyBilling)
        val tvRestoreBilling = ViewBindings.findChildViewById<View>(view, R.id.tvRestoreBilling) as TextView? ?: missingView(view, R.id.tvRestoreBilling)
        val tvTermsBilling = ViewBindings.findChildViewById<View>(view, R.id.tvTermsBilling) as TextView? ?: missingView(view, R.id.tvTermsBilling)
        // viewMonthly stays a plain View because it is only the root handed to the data binder
        // below.
        val viewMonthly = ViewBindings.findChildViewById<View>(view, R.id.viewMonthly) ?: missingView(view, R.id.viewMonthly)
        val id = R.layout.layout_paywall_7_item
        // The item layout ID is reused for both plans, so both views must be built from that
        // layout for the cast to StruckOutBaseBinding to hold; each call creates a fresh mapper.
        val monthlyBinding = com.tordavan.chatgirlfriend.DataBinderMapperImpl().getDataBinder(null, viewMonthly, id) as StruckOutBaseBinding
        val viewYearly = ViewBindings.findChildViewById<View>(view, R.id.viewYearly) ?: missingView(view, R.id.viewYearly)
        val yearlyBinding = com.tordavan.chatgirlfriend.DataBinderMapperImpl().getDataBinder(null, viewYearly, id) as StruckOutBaseBinding
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return FragmentBilling7Binding(view as ConstraintLayout, button, rvFeedback, skipBillingButton, tvAutoRenewing, tvPrivacyBilling, tvRestoreBilling, tvTermsBilling, monthlyBinding, yearlyBinding)
    }
    /**
     * Returning Nothing lets each elvis branch type-check; the message carries the full resource
     * name, such as "package:id/rvFeedback".
     */
    private fun missingView(view: View, id: Int): Nothing { throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id))) }
}
