/*
 * Reacts to a single billing event for the onboarding paywall fragment by updating its UI, the
 * shared loading dialog, toasts and analytics according to the event type. BillingFlowCollector
 * builds one handler per emitted event, so no state is kept here between events. Anything carried
 * across events lives on the fragment, such as paywall3, which NormalPaywallState stores and
 * PurchaseSuccess later reads. PurchaseRequestState opens the shared loading dialog, and the other
 * listed branches close it. Restore and purchase success both end by calling the fragment's
 * launchCollectors.
 */
package app.billing.onboarding

import android.os.Bundle
import analytics.AnalyticsProvider
import app.core.RemoteConfig
import app.core.SubscriptionLogger
import app.dialog.LoadingDialog
import analytics.Analytics
import app.ui.binding.BillingBinding
import com.bumptech.glide.d_2
import app.util.showToastOnce
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment9
import com.tordavan.chatgirlfriend.presentation.utils.BillingPeriod
import paywall2.BillingError
import paywall2.BillingEvent
import paywall2.BillingLoading
import paywall2.NoActiveSubscription
import paywall2.NormalPaywallState
import paywall2.PurchaseRequestState
import paywall2.PurchaseSuccess
import paywall2.RestoredState
import java.util.Locale

/**
 * source is used only to build the success event name in the PurchaseSuccess branch.
 */
class BillingStateHandler(
    private val fragment: Onboarding2BillingFragment9,
    private val source: String
) {

    /**
     * The when has no else, so a BillingEvent type not listed below does nothing.
     */
    suspend fun handle(it: BillingEvent) {
                        when (it) {
                            is BillingLoading -> {
                                try {
                                    // Any exception from dismissing the shared dialog is logged
                                    // under the LoadingDialog tag, and the branch then carries on.
                                    LoadingDialog.dialog.dismiss()
                                } catch (e: Exception) {
                                    Analytics.logError(e, "LoadingDialog")
                                }
                            }

                            is NormalPaywallState -> {
                                // Stored on the fragment so the PurchaseSuccess branch can later
                                // find the bought product; a null paywall here leaves that lookup
                                // with nothing to match.
                                fragment.paywall3 = it.paywall

                                try {
                                    LoadingDialog.dialog.dismiss()
                                } catch (e: Exception) {
                                    Analytics.logError(e, "LoadingDialog")
                                }


                                // Apply state to UI
                                fragment.handlePaywallState(it)

                                // Plan isSelected UI
                                with(fragment) {

                                    (binding as BillingBinding).planSwitch.apply {
                                        // The default plan comes from remote config. The new
                                        // listener is attached only after this, so this assignment
                                        // does not reach the PlanSwitchListener built below.
                                        isChecked = RemoteConfig.isYearSubscribeByDefault()
                                        //Calcula el precio de los planes

                                        val monthPrice = it.paywall?.products?.firstOrNull()
                                            ?.productDetails?.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceAmountMicros?.div(
                                            1000000.0
                                        )
                                        // The discount label is only set when both prices are available
                                        if (monthPrice != null) {
                                            val monthPerYear = String.format(
                                                Locale.US,
                                                "%.2f",
                                                monthPrice / 12
                                            ).replace(",", ".").toDouble()
                                            // Reads the last product's price the same way; when
                                            // the list has one product, first and last are the
                                            // same entry.
                                            val yearPrice = it.paywall?.products?.lastOrNull()
                                                ?.productDetails?.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceAmountMicros?.div(
                                                1000000.0
                                            )
                                            if (yearPrice != null) {
                                                // The label gets 100 minus the ratio as a
                                                // percentage. Continuing the example with a
                                                // last-product price of 9.99, the value is 100 - 500
                                                // / 9.99 ≈ 49.95. If either price is missing, no
                                                // text is set and the switch keeps its earlier
                                                // label.
                                                text = getString(
                                                    R.string.label_billing_switch_label_discount,
                                                    100.0 - ((100 * monthPerYear) / yearPrice)
                                                )
                                            }
                                        }
                                        // When checked, the first and last products' details are
                                        // shown together; when unchecked, only the last product's
                                        // details are shown.
                                        if (isChecked) {
                                            fragment.showWelcomeOfferPlan(
                                                it.paywall?.products?.firstOrNull()?.productDetails,
                                                it.paywall?.products?.lastOrNull()?.productDetails
                                            )
                                        } else {
                                            fragment.showMonthlyPlan(it.paywall?.products?.lastOrNull()?.productDetails)
                                        }
                                        // Replaces any listener left by an earlier paywall event
                                        // with one built from this event.
                                        setOnCheckedChangeListener(PlanSwitchListener(it, fragment))
                                    }
                                    with(binding as BillingBinding) {
                                        // Shows the yearly label when the switch is on. Otherwise
                                        // it shows monthly only when the last product maps to
                                        // BillingPeriod.Month, and weekly for any other result.
                                        billedText.text = getString(
                                            R.string.label_billed_x_cancel_anytime, if (planSwitch.isChecked) getString(R.string.label_yearly) else getString(
                                                when (d_2.toBillingPeriod(it.paywall?.products?.lastOrNull())) {
                                                    BillingPeriod.Month -> R.string.label_monthly
                                                    else -> R.string.label_weekly
                                                }
                                            )
                                        )
                                    }
                                }
                                // Runs last in this branch, after the switch, price label and
                                // billed text are set.
                                fragment.onPaywallReady(it)
                            }

                            is NoActiveSubscription -> {
                                try {
                                    LoadingDialog.dialog.dismiss()
                                } catch (e: Exception) {
                                    Analytics.logError(e, "LoadingDialog")
                                }

                                // Shown through showToastOnce rather than a plain toast.
                                showToastOnce(fragment.requireContext(), fragment.getString(R.string.message_no_active_subscription))
                            }


                            is BillingError -> {
                                try {
                                    LoadingDialog.dialog.dismiss()
                                } catch (e: Exception) {
                                    Analytics.logError(e, "LoadingDialog")
                                }

                                showToastOnce(fragment.requireContext(), fragment.getString(R.string.message_error))
                            }

                            is RestoredState -> {
                                try {
                                    LoadingDialog.dialog.dismiss()
                                } catch (e: Exception) {
                                    Analytics.logError(e, "LoadingDialog")
                                }
                                showToastOnce(fragment.requireContext(), fragment.getString(R.string.message_subscription_has_been_restored))
                                // After a restore, the fragment relaunches its collectors.
                                fragment.launchCollectors()
                            }

                            is PurchaseRequestState -> {
                                // Opens the shared loading dialog with an empty follow-up; it
                                // stays up until a later event's branch dismisses it.
                                LoadingDialog.showLoadingThen(fragment.requireActivity()) {

                                }
                            }

                            // Matched as a single object value, not with an is type check.
                            PurchaseSuccess -> {
                                try {
                                    LoadingDialog.dialog.dismiss()
                                } catch (e: Exception) {
                                    Analytics.logError(e, "LoadingDialog")
                                }


                                // Relies on paywall3 from an earlier NormalPaywallState. If
                                // paywall3 is null or no product id equals fragment.productId, no
                                // purchase is logged, and every matching product is logged.
                                fragment.paywall3?.products?.forEach { product ->
                                    if (product.productId == fragment.productId) {
                                        SubscriptionLogger.logSubscriptionPurchase(product, fragment.requireContext())
                                    }
                                }

                                // Tracking
                                val eventName = "sub_${source}_success"
                                // For example, source "onboarding" gives the event name
                                // "sub_onboarding_success"; both events here carry item = 1.
                                val bundle = Analytics.createBundle("item", 1)
                                AnalyticsProvider.get().logEvent(bundle, eventName)
                                // Built by hand instead of through createBundle, but with the same
                                // key and value.
                                val imageBundle = Bundle()
                                imageBundle.putInt("item", 1)
                                AnalyticsProvider.get().logEvent(imageBundle, "image_paywall_0_success")

                                // Result
                                fragment.launchCollectors()
                            }
                        }
                    }
}
