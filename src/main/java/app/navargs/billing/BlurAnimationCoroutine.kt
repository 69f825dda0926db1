package app.navargs.billing

import android.view.animation.Animation
import androidx.core.view.isVisible
import com.tordavan.chatgirlfriend.databinding.FragmentUnBlurPaywallBinding
import kotlinx.coroutines.delay

class BlurAnimationCoroutine(
    private val binding: FragmentUnBlurPaywallBinding,
    private val blurAnimation: Animation
) {

    suspend fun run() {

        binding.ivBlurLabelBilling.isVisible = true
        binding.ivLabelBilling.isVisible = true

        // delay suspends without blocking the thread, so run must be called from a coroutine;
        // cancelling its scope here skips the animation.
        delay(1000)

        binding.ivBlurLabelBilling.animation = blurAnimation
        binding.ivBlurLabelBilling.animation.start()

        binding.ivBlurLabelBilling.isVisible = false
    }
}
