// Stand-in for the premium-helper SDK (never published): its hidden debug settings screen,
// shown as a plain screen that names itself.
package com.telriro.premiumhelper.ui.settings.secret

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class PhSecretSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Debug settings (premium-helper stand-in)" })
    }

    companion object {
        /**
         * The request code the screen's actions are started with.
         */
        @JvmField
        val f: Int = 1001
    }
}
