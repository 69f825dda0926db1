// Stand-in for the premium-helper SDK (never published): its dialogs and the contact-support
// screen.
package com.telriro.premiumhelper.support

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent

class SupportHelper {
    /**
     * The "remove ads" offer: a dialog with the given title and message.
     */
    fun e(activity: Activity, title: String, message: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun openSupport(activity: Activity, address: String?, details: String?) {
        activity.startActivity(
            Intent(activity, ContactSupportActivity::class.java)
                .putExtra(ContactSupportActivity.EXTRA_ADDRESS, address)
                .putExtra(ContactSupportActivity.EXTRA_DETAILS, details)
        )
    }
}
