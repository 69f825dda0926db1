/*
 * Exposes the generated binding's inflate method as a function value for building the billing
 * screen's views.
 */
package app.billing.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentBilling9Binding

internal val INFLATE_BINDING: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBilling9Binding = FragmentBilling9Binding::inflate
