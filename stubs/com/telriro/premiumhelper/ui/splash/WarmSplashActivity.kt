// Stand-in for the premium-helper SDK (never published): the splash shown when the app comes
// back to the foreground, where an ad would play. No ad fills, so it closes at once.
package com.telriro.premiumhelper.ui.splash

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class WarmSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Warm splash (premium-helper stand-in)" })
        finish()
    }
}
