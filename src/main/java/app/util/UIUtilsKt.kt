/*
 * Provides view helpers for gold gradient text, chip inflation, a throttled toast, status bar
 * visibility by API level, visibility shortcuts, and debounced clicks. setXpLabel chains these
 * into an XP award sequence: it styles the label, slides it in, and then fades every part out
 * through fadeOut. showToastOnce relies on the file-private toastShown flag, which is shared by
 * every caller in the process. makeGoldText and setXpLabel launch on a fresh MainScope rather than
 * a lifecycle scope.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dialog.base.BaseFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.chip.Chip
import com.tordavan.chatgirlfriend.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs as LevelConfig

/**
 * Sets a gradient shader on the TextView's own paint, so it colours all of its text. The gradient
 * runs diagonally from the origin to one line's share of the text width and the text size in
 * height.
 */
fun TextView.makeGoldText(fullText: String, isTextVisible: Boolean) {
    if (isTextVisible) {
        // Main-dispatcher launch runs the body after this call returns, so lineCount is read then
        // and not at call time.
        MainScope().launch {
            val paint = paint
            val partOfText =
                fullText.substring(0, fullText.length / (lineCount.takeIf { it != 0 } ?: 1))
            val textWidth = paint.measureText(partOfText) // Width of one line's share of the text
            val heightOfText = textSize

            val gradient: Shader = LinearGradient(
                0f,
                0f,
                textWidth,
                heightOfText,
                intArrayOf(
                    Color.parseColor(resources.getString(R.color.textGoldGradientStart)),
                    Color.parseColor(resources.getString(R.color.textGoldGradientCenter)),
                    Color.parseColor(resources.getString(R.color.textGoldGradientEnd))
                ),
                null,
                Shader.TileMode.CLAMP
            )

            // Apply the gradient to the text paint
            paint.shader = gradient
        }
    }
}

/**
 * Changes only the given SpannableString, so the caller must still set it on a view. Only the
 * first occurrence of targetText gets the gradient, which is half the text size tall.
 */
fun TextView.applyGoldGradient(
    spannableString: SpannableString,
    targetText: String,
    isTextVisible: Boolean,
) {
    if (isTextVisible) {

        val startIndex = spannableString.indexOf(targetText)
        val endIndex = startIndex + targetText.length
        val textWidth = paint.measureText(targetText.substring(0, targetText.length)) // Width of the target text
        val heightOfText = textSize / 2

        val gradient: Shader = LinearGradient(
            0f,
            0f,
            textWidth,
            heightOfText,
            intArrayOf(
                Color.parseColor(resources.getString(R.color.textGoldGradientStart)),
                Color.parseColor(resources.getString(R.color.textGoldGradientCenter)),
                Color.parseColor(resources.getString(R.color.textGoldGradientEnd))
            ),
            null,
            Shader.TileMode.CLAMP
        )

        // Apply the gradient to the text within SpannableString
        if (startIndex >= 0) {
            // The span is added only when targetText is found; otherwise the string is left
            // unchanged.
            spannableString.setSpan(
                object : CharacterStyle() {
                    override fun updateDrawState(paint: TextPaint) {
                        paint.shader = gradient
                    }
                },
                startIndex,
                endIndex,
                0
            )
        }
    }
}

fun createChip(context: Context, text: String, selected: Boolean): Chip {
    // Inflates one of two chip layouts depending on selected, with no parent, so no parent layout
    // params apply.
    val chip = LayoutInflater.from(context).inflate(if (selected) 2131558588 else 2131558587, null) as Chip
    chip.text = text
    return chip
}

/**
 * Throttles toasts: calls made while toastShown is true are dropped. For example, calls at 0 s and
 * 2 s show one toast, and a call at 3.5 s shows another.
 */
fun showToastOnce(context: Context, message: String) {
    if (toastShown == false) {
        toastShown = true
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

        // Reset the flag after 3 seconds
        Handler().postDelayed({
            toastShown = false
        }, 3000)
    }
}

/**
 * From API 30 the insets controller hides only the status bars; older versions use FLAG_FULLSCREEN
 * instead.
 */
fun Fragment.hideSystemBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        requireActivity().window.insetsController?.hide(WindowInsets.Type.statusBars())
    } else {
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}

fun BaseFragment<*>.showSystemBars() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        requireActivity().window.insetsController?.show(WindowInsets.Type.statusBars())
    } else {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

fun LottieAnimationView.makeInvisible() = this.setVisibility(View.INVISIBLE)

/**
 * GONE removes the view from layout, whereas makeInvisible keeps its space.
 */
fun View.hide() = setVisibility(View.GONE)

fun View.show2() = setVisibility(View.VISIBLE)

/**
 * Each click launches SafeClickDelay in the owner's lifecycleScope, so further clicks in the next
 * second hit a disabled view. If the owner is destroyed within that second, the coroutine is
 * cancelled before re-enabling.
 */
fun View.setSafeOnClickListener(lifecycleOwner: LifecycleOwner, onClick: () -> Unit) {
    setOnClickListener { view ->
        lifecycleOwner.lifecycleScope.launch { SafeClickDelay(view, onClick).invoke() }
    }
}

fun setXpLabel(
    textView: TextView,
    imageView: ImageView,
    lottie: LottieAnimationView,
    levelCount: Int,
) {
    // An index outside LevelConfig.levels throws.
    val levelXp = LevelConfig.levels.get(levelCount).xp

    val xpText = SpannableString(textView.context.getString(R.string.acquire_xp, levelXp.toString()))

    // Find the index of the word "XP" in the text
    val xpIndex = Regex("\\bXP\\b").find(xpText)?.range?.first ?: -1

    val xpColor = ContextCompat.getColor(textView.context, R.color.gold_color)

    // Style the text around the "XP" word
    val start = xpIndex - 5
    val end = xpIndex + 4
    xpText.setSpan(ForegroundColorSpan(xpColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    xpText.setSpan(RelativeSizeSpan(1.4f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Set the styled text to the TextView
    textView.text = xpText

    // Sequence: wait 200 ms, slide the text from 800 px below up to the negative xp_animation_y
    // over 800 ms, and fade in the image and Lottie view over 500 ms. After a further 3000 ms, all
    // three fade out.
    MainScope().launch {
        delay(200L)
        textView.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE

        // Move the TextView upwards
        val animator =
            ObjectAnimator.ofFloat(
                textView,
                "translationY",
                800f,
                -textView.resources.getDimension(R.dimen.xp_animation_y)
            )
        animator?.duration = 800
        animator?.start()
        // ViewPropertyAnimator starts on its own without an explicit start call.
        imageView.animate().alpha(1f).setDuration(500)
        lottie.animate().alpha(1f).setDuration(500)
        lottie.playAnimation()


        delay(3000L)
        // Only the text is reset to invisible at alpha 1. The image and Lottie view stay visible
        // at alpha 0, which is why each call fades them back to 1.
        textView.fadeOut {
            textView.visibility = View.INVISIBLE
            textView.alpha = 1f
        }
        lottie.fadeOut {}
        imageView.fadeOut {}
    }
}

/**
 * Fades the view to transparent over 500 ms and then calls onEnd. The listener stays on the view's
 * ViewPropertyAnimator, so a later animate() on that view without a new listener runs onEnd again.
 */
fun View.fadeOut(onEnd: () -> Unit) {
    animate()
        .alpha(0f)
        .setDuration(500)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd.invoke()
            }
        })
}

/**
 * Set by showToastOnce and cleared only by the runnable it posts.
 */
private var toastShown = false
