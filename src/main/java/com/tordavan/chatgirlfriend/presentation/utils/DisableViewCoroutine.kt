/*
 * Disables the view, runs extraAction, then re-enables it one second later.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import android.view.View
import kotlinx.coroutines.delay

suspend fun disableView(view: View, extraAction: () -> Unit) {
    view.isEnabled = false
    extraAction.invoke()
    delay(1000L)
    view.isEnabled = true
}
