/*
 * Hosts a Compose flow screen drawn edge to edge and switches fullscreen on and off as window
 * focus changes. onCreate enables edge-to-edge before setContent, then wraps FlowContent in
 * ProvidePremiumHelperViewModelFactory, passing this activity.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import display.FullscreenUtils
import paywall.PaywallScreen
import screens.ScreenHost

class ServerDrivenActivity : AppCompatActivity(), ScreenHost.Screen, PaywallScreen {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            ProvidePremiumHelperViewModelFactory(this@ServerDrivenActivity) {
                FlowContent()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fullscreen is on only while the window has focus and the configuration flag is true; for
        // example, hasFocus false gives false whatever the flag says.
        PremiumHelper.getInstance().configuration.get(Configuration.PH_IS_PAYWALL_FULLSCREEN)
            .also { enabled ->
                FullscreenUtils.setFullscreen(this, hasFocus && enabled)
            }
    }
}
