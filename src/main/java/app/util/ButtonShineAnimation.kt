/*
 * Starts an endlessly repeating horizontal sweep of an image across a button after a 100 ms pause.
 * The image moves from 100 px left of its position to the button's width, restarting each 1500 ms
 * cycle.
 */
package app.util

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import kotlinx.coroutines.delay

class ButtonShineAnimation (
    private val imageViewAnim: ImageView,
    private val partnerCharacterProceedBtn: AppCompatButton
    ) {
    suspend operator fun invoke() {
        delay(100L)
            // The width is read after the delay. For example, a 300 px button gives a 400 px
            // sweep, while an unmeasured button with width 0 gives only a 100 px move.
            val translateAnimation = TranslateAnimation(
                -100f, partnerCharacterProceedBtn.width.toFloat(), 0f, 0f
            )
            translateAnimation.duration = 1500
            translateAnimation.fillAfter = false
            translateAnimation.interpolator = AccelerateDecelerateInterpolator()
            translateAnimation.repeatCount = Animation.INFINITE
            translateAnimation.repeatMode = Animation.RESTART
            imageViewAnim.startAnimation(translateAnimation)
    }
}
