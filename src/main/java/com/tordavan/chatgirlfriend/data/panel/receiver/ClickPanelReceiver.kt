/*
 * Collapses open system dialogs, such as the notification shade, whenever any broadcast reaches
 * this receiver, whatever the intent holds.
 */
package com.tordavan.chatgirlfriend.data.panel.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ClickPanelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val it = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        context!!.sendBroadcast(it)
    }
}
