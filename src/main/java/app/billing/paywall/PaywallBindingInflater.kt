/*
 * Exposes FragmentPaywallCustomizationBinding.inflate as a function object that takes an inflater,
 * an optional parent and an attach flag.
 */
package app.billing.paywall

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentPaywallCustomizationBinding

object PaywallBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaywallCustomizationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attach: Boolean
    ): FragmentPaywallCustomizationBinding {
        // All three arguments are passed through unchanged. When attach is true, the inflated root
        // is added to root.
        return FragmentPaywallCustomizationBinding.inflate(inflater, root, attach)
    }
}
