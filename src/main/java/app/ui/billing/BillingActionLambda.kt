/*
 * A zero-argument callback bound to OnboardingBillingFragment1, whose index picks what invoke
 * does. Index 0 returns the App's appComponent. Index 1 buys the selected product, or shows a
 * toast when there is none, and returns Unit. Any other index returns the fragment's factory.
 */
package app.ui.billing

import android.widget.Toast
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboardingpaywalls.OnboardingBillingFragment1

class BillingActionLambda(val fragment: OnboardingBillingFragment1, val index: Int) : Function0<Any?> {
        override fun invoke(): Any? {
            when (index) {
                0 -> {
                    val application = fragment.requireActivity().application
                    // Throws ClassCastException if the activity's application is not an App.
                    return (application as App).appComponent
                }
                1 -> {
                    // selectedProduct() is called again below, and the !! there relies on that
                    // second call still returning non-null.
                    if (fragment.selectedProduct() != null) {
                        // Purchase with the first subscription offer's token, if any
                        fragment.purchase(
                            fragment.requireActivity(),
                            fragment.selectedProduct()!!,
                        )
                    } else {
                        Toast.makeText(fragment.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                    return Unit
                }
                else -> {
                    return fragment.factory
                }
            }
        }
    }
