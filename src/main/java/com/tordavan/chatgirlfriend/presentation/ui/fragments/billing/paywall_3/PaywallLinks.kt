/*
 * Opens the paywall's legal pages and its lifetime offer from a fragment; the privacy and terms
 * addresses come from string resources and go through openLink.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.tordavan.chatgirlfriend.R
import paywall.ToastUtils

fun openPrivacy(fragment: Fragment) = openLink(fragment, fragment.getString(R.string.link_privacy_policy))

fun openUsageTerms(fragment: Fragment) = openLink(fragment, fragment.getString(R.string.link_terms_of_use))

/**
 * The lifetime offer is not a plan of this paywall: it opens the app's generic paywall.
 */
fun openPremiumLifetime(fragment: Fragment) = ToastUtils.openPaywall(fragment, "paywall_3_lifetime", 0.0)

private fun openLink(fragment: Fragment, url: String) {
    // With no app able to view the link, the exception is caught and only logged, so the tap does
    // nothing visible.
    try {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
