/*
 * A text span that draws its characters with one fixed shader.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientTextStyle(gradient: LinearGradient) : CharacterStyle() {
    private val shader: Shader = gradient

    /**
     * Runs for each span drawn, so all spans sharing one instance use the same gradient.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.shader = shader
    }
}
