/*
 * Turns each billing event from the paywall view model into UI work on BillingFragment4. Every
 * branch except PurchaseRequestState first dismisses the shared LoadingDialog, logging rather than
 * rethrowing a failure, so the dialog opened for a purchase request is closed by whatever event
 * follows. A NormalPaywallState stores the paywall on the fragment and fills the main plan layout
 * from the last product and the additional plan layout from the first. It then preselects a plan
 * and animates the purchase button. Restore, error and no-subscription events show a toast, and
 * PurchaseSuccess logs the bought product and analytics events before navigating away.
 */
package app.paywall.ui

import android.os.Bundle
import android.view.View
import app.config.SubsettingsAdhelper
import app.core.SubscriptionLogger
import app.dialog.LoadingDialog
import app.util.ErrorLogger
import analytics.getAnalytics
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import app.util.showToastOnce
import com.bumptech.glide.r
import com.bumptech.glide.t
import com.bumptech.glide.x
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4.BillingFragment4
import com.tordavan.chatgirlfriend.presentation.utils.currencySymbol
import kotlinx.coroutines.flow.FlowCollector
import paywall2.BillingError
import paywall2.BillingEvent
import paywall2.BillingLoading
import paywall2.NoActiveSubscription
import paywall2.NormalPaywallState
import paywall2.PurchaseNavigation
import paywall2.PurchaseRequestState
import paywall2.PurchaseSuccess
import paywall2.RestoreNavigation
import paywall2.RestoredState
import paywall2.pulseButton
import java.math.BigDecimal
import java.math.RoundingMode

class PaywallEventHandler(
    private val fragment: BillingFragment4,
    private val source: String
) : FlowCollector<BillingEvent> {

    /**
     * Branches on the event's type; PurchaseSuccess is matched by equality rather than with is,
     * and any other BillingEvent subtype falls through and does nothing.
     */
    override suspend fun emit(value: BillingEvent) {
        when (value) {
            is BillingLoading -> {
                // Any exception from dismissing is logged under the LoadingDialog tag and handling
                // of the event continues; the same holds for each dismiss block below.
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.logException(e, "LoadingDialog")
                }
            }
            is NormalPaywallState -> {
                // paywall5 is set before anything else reads the paywall, and PurchaseSuccess
                // later searches its products for the bought productId.
                fragment.paywall5 = value.paywall
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.logException(e, "LoadingDialog")
                }
                fragment.handlePaywallState(value)
                val paywall = value.paywall

                /* =======================
                 * PERIODS
                 * ======================= */
                paywall?.products?.firstOrNull()?.let { fragment.weekPeriod = it.x() }
                // With a one-product list, first and last are the same element, so weekPeriod and
                // yearPeriod get the same value; with a null or empty list neither field is
                // assigned and each keeps its earlier value.
                paywall?.products?.lastOrNull()?.let { fragment.yearPeriod = it.x() }

                // The main layout describes the last product and compares it with the first one
                // (additional); with a single product both names refer to the same ProductDetails.
                val mainProduct = paywall?.products?.lastOrNull()?.productDetails
                val additional = paywall?.products?.firstOrNull()?.productDetails

                // 🔹 MAIN TEXT (LAST PRODUCT)
                fragment.binding.layoutMainPlan.tvDiscount.run {
                    visibility = View.VISIBLE
                    val currencySymbol =
                        currencySymbol(mainProduct?.priceCurrencyCode())

                    // Only the first pricing phase of the first offer is used; if any link in this
                    // chain is null, none of the main layout's texts are set and tvDiscount stays
                    // visible with its previous text.
                    mainProduct?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { phase ->
                        val subPeriod = (additional?.subscriptionPeriod() ?: "month")
                        val isMonth = subPeriod.r() == "month"

                        // Per-month price for a monthly counterpart, otherwise per-week price
                        val priceForPeriod = if (isMonth) {
                            // Example: priceAmountMicros 59_990_000 gives 59.99 / 12 = 4.9991…,
                            // cut by RoundingMode.DOWN to 4.99; the week branch gives 59.99 / 52 =
                            // 1.1536…, cut to 1.15.
                            BigDecimal((phase.priceAmountMicros.toDouble() / 1_000_000 / 12).toString())
                                .setScale(2, RoundingMode.DOWN)
                                .toDouble().toString()
                                .replace(",", ".")
                                .toDouble()
                        } else {
                            BigDecimal((phase.priceAmountMicros.toDouble() / 1_000_000 / 52).toString())
                                .setScale(2, RoundingMode.DOWN)
                                .toDouble().toString()
                                .replace(",", ".")
                                .toDouble()
                        }

                        // Local helper converting micros to a currency amount truncated, not
                        // rounded, to two decimals, e.g. 4_999_999 becomes 4.99; the same helper
                        // is declared again for the additional layout.
                        fun toDouble(value: Double): Double =
                            BigDecimal((value / 1_000_000).toString())
                                .setScale(2, RoundingMode.DOWN)
                                .toDouble().toString()
                                .replace(",", ".")
                                .toDouble()

                        // tvPrice shows the full charge, then a space and the result of t() for
                        // the last product's own period.
                        val priceText =
                            currencySymbol + toDouble(phase.priceAmountMicros.toDouble()) +
                                    " " + fragment.requireContext()
                                        .t(mainProduct.subscriptionPeriod())

                        fragment.binding.layoutMainPlan.tvPrice.text = priceText

                        // The per-period figure is labelled label_month or label_week according to
                        // the first product's period, the product whose price the discount below
                        // is measured against.
                        fragment.binding.layoutMainPlan.tvPricePerPeriod.text =
                            currencySymbol + priceForPeriod +
                                    "/" +
                                    fragment.getString(
                                        if ((additional?.subscriptionPeriod())
                                                .r() == "month"
                                        ) R.string.label_month
                                        else R.string.label_week
                                    )

                        // The saving compares the main per-period price with the first product's
                        // full price in currency units, e.g. 1.15 against 4.99 gives 100 − 115 /
                        // 4.99 ≈ 76.95, which label_save_n_percent formats; without that phase the
                        // discount text keeps its previous value.
                        additional?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { additionalPhase ->
                            fragment.binding.layoutMainPlan.tvDiscount.text =
                                fragment.getString(
                                    R.string.label_save_n_percent,
                                    100.0 - priceForPeriod * 100.0 /
                                            (additionalPhase.priceAmountMicros / 1_000_000.0)
                                )
                        }
                    }
                }

                // 🔹 ADDITIONAL TEXT (FIRST PRODUCT)
                val additional2 = paywall?.products?.firstOrNull()?.productDetails

                // The additional layout hides its discount label and repeats the pricing for the
                // first product, with no division into a smaller period.
                fragment.binding.layoutAdditionalPlan.tvDiscount.run {
                    visibility = View.GONE
                    val currencySymbol =
                        currencySymbol(additional2?.priceCurrencyCode())

                    additional2?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { phase ->
                        fun toDouble(value: Double): Double =
                            BigDecimal((value / 1_000_000).toString())
                                .setScale(2, RoundingMode.DOWN)
                                .toDouble().toString()
                                .replace(",", ".")
                                .toDouble()

                        val priceText =
                            currencySymbol + toDouble(phase.priceAmountMicros.toDouble()) +
                                    " " + fragment.requireContext()
                                        .t(additional2.subscriptionPeriod())

                        fragment.binding.layoutAdditionalPlan.tvPrice.text = priceText

                        // Unlike the main layout, tvPricePerPeriod here shows the undivided full
                        // price, e.g. 4.99 then a slash and the month or week label.
                        fragment.binding.layoutAdditionalPlan.tvPricePerPeriod.text =
                            currencySymbol + toDouble(phase.priceAmountMicros.toDouble()) +
                                    "/" +
                                    fragment.getString(
                                        if (additional2.subscriptionPeriod()
                                                .r() == "month"
                                        ) R.string.label_month
                                        else R.string.label_week
                                    )
                    }
                }

                /* =======================
                 * DEFAULT SELECTION
                 * ======================= */
                val defaultValue = SubsettingsAdhelper.isYearSubscribeByDefault()

                // The flag picks which end of the product list is preselected; each branch pairs
                // that product with the period field set from the same end above, so selectPlan
                // must stay after those assignments.
                if (defaultValue) {
                    val productDes = paywall?.products?.lastOrNull()?.productDetails
                    fragment.selectPlan(
                        productDes,
                        fragment.yearPeriod
                    )
                } else {
                    val productDes = paywall?.products?.firstOrNull()?.productDetails
                    fragment.selectPlan(
                        productDes,
                        fragment.weekPeriod
                    )
                }
                // The button animation and onPaywallReady run even when the paywall or its
                // products are null.
                pulseButton(fragment.binding.btnMakePurchaseBilling)
                fragment.onPaywallReady(value)
            }
            is NoActiveSubscription -> {
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.logException(e, "LoadingDialog")
                }
                showToastOnce(fragment.requireContext(), fragment.getString(R.string.message_no_active_subscription))
            }
            is BillingError -> {
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.logException(e, "LoadingDialog")
                }
                showToastOnce(fragment.requireContext(), fragment.getString(R.string.message_error))
            }
            is RestoredState -> {
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.logException(e, "LoadingDialog")
                }
                showToastOnce(fragment.requireContext(), fragment.getString(R.string.message_subscription_has_been_restored))
                fragment.navigateAfterResult(RestoreNavigation)
            }
            is PurchaseRequestState -> {
                // Opens the loading dialog with an empty callback; this branch does not dismiss
                // it, so the next event's dismiss closes it.
                LoadingDialog.showLoadingThen(fragment.requireActivity(), {})
            }
            PurchaseSuccess -> {
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.logException(e, "LoadingDialog")
                }

                // Logs every product in the stored paywall whose productId equals
                // fragment.productId; if no NormalPaywallState ever set paywall5, nothing is
                // logged.
                fragment.paywall5?.products?.forEach {
                    if (it.productId == fragment.productId) {
                        SubscriptionLogger.logSubscriptionPurchase(it, fragment.requireContext())
                    }
                }

                // A source such as gift_daily yields sub_gift_success here and
                // sub_gift_daily_success below; each success also logs the fixed
                // image_paywall_0_success event, all with item set to 1.
                if (source.startsWith("gift_")) {
                    getAnalytics().logEvent(
                        Bundle().apply { putInt("item", 1) },
                        "sub_gift_success"
                    )
                }

                getAnalytics().logEvent(
                    Bundle().apply { putInt("item", 1) },
                    "sub_${source}_success"
                )

                getAnalytics().logEvent(
                    Bundle().apply { putInt("item", 1) },
                    "image_paywall_0_success"
                )

                // Navigation comes last, after the purchase and analytics logging above has run.
                fragment.navigateAfterResult(PurchaseNavigation)
            }

        }
    }
}
