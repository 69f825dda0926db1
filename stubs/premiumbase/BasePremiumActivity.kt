// Stand-in for the premium-helper SDK (never published): the base of its premium offer screens
// (relaunch offer, start-like-a-pro). The offer screens are not rebuilt: the screen names itself.
package premiumbase

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

abstract class BasePremiumActivity : AppCompatActivity() {
    abstract fun provideViewModel(): BasePremiumViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "${provideViewModel().screenName} (premium-helper stand-in)" })
    }
}
