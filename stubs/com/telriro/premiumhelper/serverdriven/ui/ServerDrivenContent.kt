// Stand-in for the premium-helper SDK (never published): the Compose content of its server-driven
// paywall screen. The paywall flow is not rebuilt: the screen names itself.
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Activity
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

/** The SDK provides its view-model factory to [content]; the stand-in has none to provide. */
@Composable
fun ProvidePremiumHelperViewModelFactory(activity: Activity, content: @Composable () -> Unit) {
    content()
}

@Composable
fun FlowContent() {
    BasicText("Server-driven paywall (premium-helper stand-in)")
}
