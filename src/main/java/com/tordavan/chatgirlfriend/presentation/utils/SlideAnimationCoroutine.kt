/*
 * Starts an endlessly repeating horizontal slide on view after 100 ms. Each 1.5 s cycle moves it
 * from 100 px left to slide's width, then restarts.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import kotlinx.coroutines.delay

suspend fun slideAnimation(view: View, slide: View) {
    delay(100L)
    // slide.width is read after the delay. If slide is unmeasured, its width is 0, so the view
    // moves only 100 px.
    TranslateAnimation(
        -100.0f,
        slide.width.toFloat(),
        0.0f,
        0.0f,
    ).apply {
        duration = 1500L
        fillAfter = false
        interpolator = AccelerateDecelerateInterpolator()
        repeatCount = Animation.INFINITE
        repeatMode = Animation.RESTART
    }.let { animation ->
        view.startAnimation(animation)
    }
}
