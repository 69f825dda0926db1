/*
 * Plays a timed intro. After 200 ms it shows the label and icon, slides the label up while the
 * icon and Lottie view fade in, then fades all three out.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.tordavan.chatgirlfriend.R
import kotlinx.coroutines.delay
import app.datastore.IteratorFactory
import app.util.fadeOut

suspend fun introAnimation(label: TextView, iconView: ImageView, animationView: LottieAnimationView) {
    delay(200L)
    label.visibility = View.VISIBLE
    iconView.visibility = View.VISIBLE
    // translationY moves from 800 px below the label's layout position to offset_16 above it, over
    // 800 ms.
    val slideAnimation = ObjectAnimator.ofFloat(
        label,
        "translationY",
        800.0f,
        -label.resources.getDimension(R.dimen.offset_16)
    )
    slideAnimation?.duration = 800L
    slideAnimation?.start()
    // ViewPropertyAnimator starts on the next frame without start(). The fade only shows if alpha
    // began below 1.
    iconView.animate().alpha(1.0f).setDuration(500L)
    animationView.animate().alpha(1.0f).setDuration(500L)
    animationView.e()
    // Keeps the intro on screen for 3 s before the three fadeOut calls.
    delay(3000L)
    label.fadeOut(IteratorFactory(label, 13))
    animationView.fadeOut(EmptyCallback.CALLBACK_ZERO)
    iconView.fadeOut(EmptyCallback.CALLBACK_ONE)
}
