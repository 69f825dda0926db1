// Stand-in for the premium-helper SDK (never published): its splash screen. It names itself and
// goes on to the app's main activity.
package com.telriro.premiumhelper.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper

open class PHSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Splash (premium-helper stand-in)" })
        val main = PremiumHelper.Q?.appConfiguration?.mainActivityClass
        if (main != null && !main.isInstance(this)) {
            startActivity(Intent(this, main).putExtras(intent))
        }
        finish()
    }
}
