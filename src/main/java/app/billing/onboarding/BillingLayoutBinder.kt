/*
 * Inflates the billing onboarding layout and builds its view binding by looking up each required
 * child view by id in a fixed order. The first lookup that returns null ends the search, and the
 * id recorded just before it names the missing view in the thrown exception. When every view is
 * found, they are all passed to the binding constructor, with the root ConstraintLayout filling
 * two of its positions.
 */
package app.billing.onboarding

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.FragmentOnboarding2Billing1Binding
import com.google.android.material.imageview.ShapeableImageView
import com.tordavan.chatgirlfriend.R

class BillingLayoutBinder : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboarding2Billing1Binding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOnboarding2Billing1Binding {
        // Inflating with attachToParent false and adding the root by hand means the root itself is
        // what gets bound. When attachToParent is true, a null viewGroup throws on the not-null
        // assertion.
        val root = inflater.inflate(R.layout.fragment_onboarding2_billing_1, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(root)
        }

        // Id of the view that is looked up next; reported when it is missing.
        var missingId = R.id.auto_renewed_text_view
        // Each return@run jumps to the throw below, with missingId already set to the id that
        // failed. The return inside the block leaves invoke with the finished binding.
        run {
            val autoRenewedTextView = ViewBindings.findChildViewById<TextView>(root, R.id.auto_renewed_text_view) ?: return@run
            missingId = R.id.btnMakePurchaseBilling
            val btnMakePurchaseBilling = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnMakePurchaseBilling) ?: return@run
            missingId = R.id.btnNoThanks
            val btnNoThanks = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnNoThanks) ?: return@run
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException,
            // not the missing-view exception.
            val layout = root as ConstraintLayout
            missingId = R.id.guideline90Billing
            // The guideline itself is dropped, but if it is absent the whole binding still fails.
            ViewBindings.findChildViewById<Guideline>(root, R.id.guideline90Billing) ?: return@run
            missingId = R.id.ivLabelBilling
            val ivLabelBilling = ViewBindings.findChildViewById<ImageView>(root, R.id.ivLabelBilling) ?: return@run
            missingId = R.id.price_text_view
            val priceTextView = ViewBindings.findChildViewById<TextView>(root, R.id.price_text_view) ?: return@run
            missingId = R.id.shapeImageView
            val shapeImageView = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.shapeImageView) ?: return@run
            missingId = R.id.skipBillingButton
            val skipBillingButton = ViewBindings.findChildViewById<TextView>(root, R.id.skipBillingButton) ?: return@run
            missingId = R.id.skipBillingtton
            // Like the guideline, this view is only checked for presence.
            ViewBindings.findChildViewById<TextView>(root, R.id.skipBillingtton) ?: return@run
            missingId = R.id.subtitle_text_view
            val subtitleTextView = ViewBindings.findChildViewById<TextView>(root, R.id.subtitle_text_view) ?: return@run
            missingId = R.id.title_text_view
            val titleTextView = ViewBindings.findChildViewById<TextView>(root, R.id.title_text_view) ?: return@run
            missingId = R.id.tvPrivacyBilling
            val tvPrivacyBilling = ViewBindings.findChildViewById<TextView>(root, R.id.tvPrivacyBilling) ?: return@run
            missingId = R.id.tvRestoreBilling
            val tvRestoreBilling = ViewBindings.findChildViewById<TextView>(root, R.id.tvRestoreBilling) ?: return@run
            missingId = R.id.tvTermsBilling
            val tvTermsBilling = ViewBindings.findChildViewById<TextView>(root, R.id.tvTermsBilling) ?: return@run

            // layout is passed in two argument positions, once as the binding's root and once as a
            // view field.
            return FragmentOnboarding2Billing1Binding(
                layout,
                autoRenewedTextView,
                btnMakePurchaseBilling,
                btnNoThanks,
                layout,
                ivLabelBilling,
                priceTextView,
                shapeImageView,
                skipBillingButton,
                subtitleTextView,
                titleTextView,
                tvPrivacyBilling,
                tvRestoreBilling,
                tvTermsBilling
            )
        }

        // getResourceName returns the full package:type/entry name, so the message names the exact
        // view id.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The binder keeps no state, so this single instance can be shared by all callers.
         */
        val INSTANCE: BillingLayoutBinder = BillingLayoutBinder()
    }
}
