/*
 * Drives an onboarding paywall fragment from its view model's billing state flow, updating the
 * screen for loading, paywall data, purchase, restore and error states. Because collectLatest is
 * used, the handling of an older state is cancelled when a newer one arrives. A loaded paywall
 * fills the welcome-offer card from the last product and the monthly card from the first, stores
 * both plan periods on the fragment, then preselects a plan. A purchase request shows a loading
 * dialog, and every other branch dismisses it.
 */
package app.billing.onboarding

import analytics.getAnalytics
import android.os.Bundle
import android.util.TypedValue
import app.config.isYearSubscribeByDefault
import app.core.RemoteConfig
import app.core.SubscriptionLogger
import app.dialog.LoadingDialog
import com.caltalia.sdk.managers.priceCurrencyCode
import com.caltalia.sdk.managers.subscriptionPeriod
import com.bumptech.glide.d_2
import app.util.show2
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment7
import com.tordavan.chatgirlfriend.presentation.utils.currencySymbol
import kotlinx.coroutines.flow.collectLatest
import paywall2.BillingError
import paywall2.BillingLoading
import paywall2.NoActiveSubscription
import paywall2.NormalPaywallState
import paywall2.PurchaseRequestState
import paywall2.PurchaseSuccess
import paywall2.RestoredState
import paywall2.pulseButton
import analytics.Analytics
import java.math.BigDecimal
import java.math.RoundingMode
import app.util.showToastOnce

/**
 * Suspends for as long as the flow is collected, and source is used only to build the success
 * analytics event name.
 */
suspend fun Onboarding2BillingFragment7.collectPaywallFlow(source: String) {
    onboardingViewModel.state.collectLatest { state ->
        when (state) {
            is BillingLoading -> {
                // Each dismiss is wrapped so that an exception from the dialog is logged and does
                // not end collection of later states.
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logError(e, "LoadingDialog")
                }
            }

            is NormalPaywallState -> {
                // Kept on the fragment so the PurchaseSuccess branch can match the bought product
                // id against it.
                paywall = state.paywall
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logError(e, "LoadingDialog")
                }
                handlePaywallState(state)
                // The first product is treated as the monthly plan and the last as the yearly one
                // throughout, so with a single product both refer to the same item.
                state.paywall?.products?.firstOrNull()?.let { firstPlanDetails = d_2.toBillingPeriod(it) }
                state.paywall?.products?.lastOrNull()?.let { lastPlanDetails = d_2.toBillingPeriod(it) }
                val yearProduct = state.paywall?.products?.lastOrNull()?.productDetails
                val monthProduct = state.paywall?.products?.firstOrNull()?.productDetails
                binding.welcomeOffer.apply {
                    tvDiscount.show2()
                    tvStruckOutPriceMonthly.show2()
                    struckOut.show2()

                    tvTitle.text = getString(R.string.label_welcome_offer_plan)
                    tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_13))
                    val currencySymbol = yearProduct?.priceCurrencyCode().currencySymbol()
                    // Only the first entry at each level is read, and if any link is null the
                    // welcome card texts are left unchanged.
                    val yearProductItem = yearProduct?.j?.firstOrNull()?.d?.a?.firstOrNull()
                    yearProductItem?.let { item ->
                        val welcomePeriod = monthProduct?.subscriptionPeriod() ?: "month"
                        // The yearly amount is divided by 12 when the first product's period unit
                        // is month and by 52 otherwise, then truncated to two decimals. Example:
                        // 59990000 / 1000000 / 12 = 4.99916…, which is shown as 4.99. With no
                        // first product, "month" is passed to periodUnit in its place.
                        val priceAmount = if ((d_2.periodUnit(welcomePeriod) == "month")) {
                            (BigDecimal((item.b.toDouble() / 1000000 / 12).toString()).setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble())
                        } else {
                            (BigDecimal((item.b.toDouble() / 1000000 / 52).toString()).setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble())
                        }

                        // The full yearly amount is truncated with RoundingMode.DOWN rather than
                        // rounded, so 59.999 shows as 59.99.
                        val priceAmountYearly = BigDecimal((item.b / 1000000.toDouble()).toString()).setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble()
                        tvPrice.text = "${d_2.periodRecurrenceLabel(requireContext(), yearProduct?.subscriptionPeriod())} $currencySymbol$priceAmountYearly"
                        tvSubtitle.text = "${getString(R.string.label_just)} $currencySymbol$priceAmount/${
                            getString(
                                if (d_2.periodUnit(monthProduct?.subscriptionPeriod()) == "month") R.string.label_month else R.string.label_week,
                            )
                        } ${getString(R.string.label_love_smile_emoji)}"

                        val monthPriceAmount = monthProduct?.j?.firstOrNull()?.d?.a?.firstOrNull()
                        monthPriceAmount?.let { month ->
                            tvDiscount.text = getString(R.string.label_now_n_off, ((100 - priceAmount * 100 / (month.b / 1000000.toDouble()))))
                            // The full first-product price is struck out and suffixed with month
                            // or week by the same period test as the subtitle.
                            val originalCurrency = BigDecimal((month.b / 1000000.toDouble()).toString()).setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble()
                            tvStruckOutPriceMonthly.text = "$currencySymbol${originalCurrency}/${if (d_2.periodUnit(monthProduct?.subscriptionPeriod()) == "month") getString(R.string.label_month) else getString(R.string.label_week)}"
                        }
                    }
                }
                val monthlyPlanProduct = state.paywall?.products?.firstOrNull()?.productDetails
                binding.monthlyPlan.apply {
                    tvTitle.text = getString(R.string.label_monthly_plan)
                    val currencySymbol = monthlyPlanProduct?.priceCurrencyCode().currencySymbol()
                    // Uses the same two-decimal truncation as the welcome card, but the unit label
                    // in this subtitle is upper-cased.
                    val monthPriceAmount = monthlyPlanProduct?.j?.firstOrNull()?.d?.a?.firstOrNull()
                    monthPriceAmount?.let { month ->
                        val originalCurrency = BigDecimal((month.b.toDouble() / 1000000).toString()).setScale(2, RoundingMode.DOWN).toDouble().toString().replace(",", ".").toDouble()
                        tvPrice.text = "${
                            d_2.periodRecurrenceLabel(requireContext(), monthlyPlanProduct?.subscriptionPeriod())
                        } $currencySymbol$originalCurrency"
                        tvSubtitle.text = "$currencySymbol$originalCurrency/${(if (d_2.periodUnit(monthlyPlanProduct?.subscriptionPeriod()) == "month") getString(R.string.label_month) else getString(R.string.label_week)).uppercase()}"
                    }
                }
                RemoteConfig.config
                // Preselects the last product when the remote flag favours yearly, otherwise the
                // first. The stored period keeps its earlier value when this emission has no
                // products.
                if (isYearSubscribeByDefault()) {
                    showPlan(state.paywall?.products?.lastOrNull()?.productDetails, lastPlanDetails)
                } else {
                    showPlan(state.paywall?.products?.firstOrNull()?.productDetails, firstPlanDetails)
                }
                // Runs only after both cards and the preselected plan are set up.
                pulseButton(binding.btnMakePurchaseBilling)
                onPaywallReady(state)
            }

            is NoActiveSubscription -> {
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logError(e, "LoadingDialog")
                }
                showToastOnce(requireContext(), getString(R.string.message_no_active_subscription))
            }

            is BillingError -> {
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logError(e, "LoadingDialog")
                }
                showToastOnce(requireContext(), getString(R.string.message_error))
            }

            is RestoredState -> {
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logError(e, "LoadingDialog")
                }
                showToastOnce(requireContext(), getString(R.string.message_subscription_has_been_restored))
                // launchCollectors is called here and after a successful purchase.
                launchCollectors()
            }

            is PurchaseRequestState -> {
                // The callback is empty, and the dialog stays until a later state dismisses it.
                LoadingDialog.showLoadingThen(requireActivity()) {}
            }

            // Matched by equality rather than an is-check.
            PurchaseSuccess -> {
                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logError(e, "LoadingDialog")
                }
                // Logs the purchase only for paywall products whose productId equals the
                // fragment's productId, so none or several may be logged.
                this@collectPaywallFlow.paywall?.products?.forEach { product ->
                    if (product.productId == productId) {
                        SubscriptionLogger.logSubscriptionPurchase(product, requireContext())
                    }
                }
                // For example, source "welcome" gives "sub_welcome_success". A second, fixed event
                // with item=1 follows it.
                val successEvent = "sub_${source}_success"
                getAnalytics().logEvent(Analytics.createBundle("item", 1), successEvent)
                val imageBundle = Bundle()
                imageBundle.putInt("item", 1)
                getAnalytics().logEvent(imageBundle, "image_paywall_0_success")
                launchCollectors()
            }
        }
    }
}
