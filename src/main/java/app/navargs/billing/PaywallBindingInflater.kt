package app.navargs.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentUnBlurPaywallBinding

object PaywallBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUnBlurPaywallBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUnBlurPaywallBinding {

        // Inflating with attach false makes the returned view the layout root rather than the
        // parent, and attaching is then done separately below.
        val root = layoutInflater.inflate(
            R.layout.fragment_un_blur_paywall,
            parent,
            false
        )

        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or the assertion throws.
            parent!!.addView(root)
        }

        // Required views are resolved in turn; the id of the first missing one is reported
        var missingId = R.id.btnMakePurchaseBilling
        // Any failed lookup does return@run, which skips building the binding and falls through to
        // the throw while missingId still holds the failed id.
        run {
            val btnMakePurchaseBilling =
                ViewBindings.findChildViewById<AppCompatButton>(root, missingId) ?: return@run
            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            val rootLayout = root as ConstraintLayout

            missingId = R.id.guideline90Billing
            // The guideline is required to be present, but it is not passed to the binding.
            ViewBindings.findChildViewById<Guideline>(root, missingId) ?: return@run

            missingId = R.id.ivBlurLabelBilling
            val ivBlurLabelBilling =
                ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run

            missingId = R.id.ivLabelBilling
            val ivLabelBilling =
                ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run

            missingId = R.id.previousScreenBilling
            val previousScreenBilling =
                ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run

            missingId = R.id.price_text_view
            val priceTextView =
                ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run

            missingId = R.id.subtitle_text_view
            val subtitleTextView =
                ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run

            missingId = R.id.title_text_view
            val titleTextView =
                ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run

            missingId = R.id.tvPrivacyBilling
            val tvPrivacyBilling =
                ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run

            missingId = R.id.tvRestoreBilling
            val tvRestoreBilling =
                ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run

            missingId = R.id.tvTermsBilling
            val tvTermsBilling =
                ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run

            // rootLayout fills two constructor positions, and every argument must match the
            // binding constructor's order exactly, since several of them share a type.
            return FragmentUnBlurPaywallBinding(
                rootLayout,
                btnMakePurchaseBilling,
                rootLayout,
                ivBlurLabelBilling,
                ivLabelBilling,
                previousScreenBilling,
                priceTextView,
                subtitleTextView,
                titleTextView,
                tvPrivacyBilling,
                tvRestoreBilling,
                tvTermsBilling
            )
        }

        // Reached only after a lookup failed; getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
