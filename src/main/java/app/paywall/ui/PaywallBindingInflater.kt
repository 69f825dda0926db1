/*
 * Builds the PaywallBinding for the fragment_billing_4 layout. invoke inflates the layout,
 * attaches it to the parent only on request, and looks up each required child by id, failing with
 * a NullPointerException that names any missing resource. It then binds the monthly and yearly
 * plan rows through the data-binding mapper and packs the kept views into PaywallBinding. Because
 * the class is a three-argument function reference, the shared companion instance can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) -> PaywallBinding is expected.
 */
package app.paywall.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.AbstractCheckoutPlanBinding
import app.ui.binding.PaywallBinding
import com.tordavan.chatgirlfriend.R
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3
import androidx.viewbinding.ViewBindings
class PaywallBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<LayoutInflater, ViewGroup?, Boolean, PaywallBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaywallBinding {
        // Inflated with attachToRoot false, so the parent only supplies layout params; whether to
        // attach is decided just below.
        val root = inflater.inflate(R.layout.fragment_billing_4, parent, false)
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or !! throws.
            parent!!.addView(root)
        }
        // findChildViewById gives null for an absent id, and the elvis sends that case to
        // missingView, which throws, so every view kept here is non-null.
        val btnMakePurchaseBilling: AppCompatButton =
            ViewBindings.findChildViewById<View>(root, R.id.btnMakePurchaseBilling) ?: missingView(root, R.id.btnMakePurchaseBilling)
        val btnSub: AppCompatButton = ViewBindings.findChildViewById<View>(root, R.id.btnSub) ?: missingView(root, R.id.btnSub)
        // Checked only for presence: the result is discarded and is not part of PaywallBinding,
        // like the other lookups whose results are not assigned.
        ViewBindings.findChildViewById<Guideline>(root, R.id.guideline90Billing) ?: missingView(root, R.id.guideline90Billing)
        val ivLabelBilling: ImageView = ViewBindings.findChildViewById<View>(root, R.id.ivLabelBilling) ?: missingView(root, R.id.ivLabelBilling)
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.llPluses) ?: missingView(root, R.id.llPluses)
        val previousScreenBilling: ImageView =
            ViewBindings.findChildViewById<View>(root, R.id.previousScreenBilling) ?: missingView(root, R.id.previousScreenBilling)
        ViewBindings.findChildViewById<TextView>(root, R.id.title_text_view) ?: missingView(root, R.id.title_text_view)
        val tvAutoRenewing: TextView = ViewBindings.findChildViewById<View>(root, R.id.tvAutoRenewing) ?: missingView(root, R.id.tvAutoRenewing)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvFasterAnswersBilling) ?: missingView(root, R.id.tvFasterAnswersBilling)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvHotPhotosBilling) ?: missingView(root, R.id.tvHotPhotosBilling)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvMoreIntimacy) ?: missingView(root, R.id.tvMoreIntimacy)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvNoAdsBilling) ?: missingView(root, R.id.tvNoAdsBilling)
        val tvPrivacyBilling: TextView = ViewBindings.findChildViewById<View>(root, R.id.tvPrivacyBilling) ?: missingView(root, R.id.tvPrivacyBilling)
        val tvRestoreBilling: TextView = ViewBindings.findChildViewById<View>(root, R.id.tvRestoreBilling) ?: missingView(root, R.id.tvRestoreBilling)
        val tvTermsBilling: TextView = ViewBindings.findChildViewById<View>(root, R.id.tvTermsBilling) ?: missingView(root, R.id.tvTermsBilling)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvTitle2) ?: missingView(root, R.id.tvTitle2)
        ViewBindings.findChildViewById<TextView>(root, R.id.tvUnrestrictedChatBilling) ?: missingView(root, R.id.tvUnrestrictedChatBilling)
        val view: View = ViewBindings.findChildViewById<View>(root, R.id.view) ?: missingView(root, R.id.view)
        val viewMonthly: View = ViewBindings.findChildViewById<View>(root, R.id.viewMonthly) ?: missingView(root, R.id.viewMonthly)
        // The plan row view is bound as layout_paywall_4_item with no binding component, and the
        // cast throws if the mapper returns any other binding type. The yearly row is bound the
        // same way.
        val monthlyItem = com.tordavan.chatgirlfriend.DataBinderMapperImpl().getDataBinder(null, viewMonthly, R.layout.layout_paywall_4_item) as AbstractCheckoutPlanBinding
        val viewYearly: View = ViewBindings.findChildViewById<View>(root, R.id.viewYearly) ?: missingView(root, R.id.viewYearly)
        val yearlyItem = com.tordavan.chatgirlfriend.DataBinderMapperImpl().getDataBinder(null, viewYearly, R.layout.layout_paywall_4_item) as AbstractCheckoutPlanBinding
        // Arguments are positional and must follow PaywallBinding's constructor. The root cast
        // throws if the layout's root is not a ConstraintLayout.
        return PaywallBinding(
            root as ConstraintLayout,
            btnMakePurchaseBilling,
            btnSub,
            ivLabelBilling,
            previousScreenBilling,
            tvAutoRenewing,
            tvPrivacyBilling,
            tvRestoreBilling,
            tvTermsBilling,
            view,
            monthlyItem,
            yearlyItem
        )
    }

    /**
     * Returns Nothing so it can sit on the right of ?:. getResourceName puts the id's full
     * resource name in the message instead of its number.
     */
    private fun missingView(rootView: View, viewId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(viewId)}")
    }

    companion object {
        /**
         * Arity 3 matches invoke's three parameters; the name and signature describe the
         * referenced inflate method.
         */
        @JvmField
        val inflater: PaywallBindingInflater = PaywallBindingInflater(
            3,
            PaywallBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/tordavan/chatgirlfriend/databinding/FragmentBilling4Binding;",
            0
        )
    }
}
