// Stand-in for the premium-helper SDK (never published): its delete-account screen. The web form
// is not loaded (no outside host is called); the screen names itself above an empty web view,
// which the app's DeleteAccountWebViewClient and BackPressCallback watch as in the SDK.
package com.telriro.premiumhelper.ui.settings.delete_account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.BackPressCallback
import app.ui.DeleteAccountWebViewClient

class PhDeleteAccountActivity : AppCompatActivity() {
    lateinit var webView: WebView

    /**
     * Runs the delayed close after the form is submitted.
     */
    @JvmField
    val e = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = DeleteAccountWebViewClient(this)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(this).apply { text = "Delete account (premium-helper stand-in)" })
        layout.addView(webView)
        setContentView(layout)
    }

    override fun onDestroy() {
        e.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
