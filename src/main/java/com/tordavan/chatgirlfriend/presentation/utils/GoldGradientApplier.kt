/*
 * Paints a TextView's text with a three-colour diagonal gold gradient, sized from the width of one
 * line of the given text.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.tordavan.chatgirlfriend.R

/**
 * With 30 characters on 3 lines, the first 10 characters are measured. Before layout lineCount is
 * 0, so the whole text is measured.
 */
fun applyGoldGradient(textView: TextView, text: String) {
    val paint = textView.paint
    // Width of one line of the text, used as the gradient length
    val width = paint.measureText(
        text.substring(
            0,
            text.length / if (textView.lineCount == 0) 1 else textView.lineCount
        )
    )

    // With null positions the three colours are spread evenly, and CLAMP repeats the end colours
    // beyond the gradient line.
    val textShader = LinearGradient(
        0f, 0f, width, textView.textSize, intArrayOf(
            Color.parseColor(textView.resources.getString(R.color.gold_gradient_1)),
            Color.parseColor(textView.resources.getString(R.color.gold_gradient_2)),
            Color.parseColor(textView.resources.getString(R.color.gold_gradient_3)),
        ), null, Shader.TileMode.CLAMP
    )
    textView.paint.shader = textShader
}
