// Stand-in for the premium-helper SDK (never published): its contact-support screen, shown as
// a plain screen that names itself and the address it would write to.
package com.telriro.premiumhelper.support

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class ContactSupportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val address = intent.getStringExtra(EXTRA_ADDRESS).orEmpty()
        setContentView(TextView(this).apply { text = "Contact support $address".trim() })
    }

    companion object {
        const val EXTRA_ADDRESS = "email"
        const val EXTRA_DETAILS = "details"
    }
}
