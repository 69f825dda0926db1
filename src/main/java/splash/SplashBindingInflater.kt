/*
 * Builds the splash screen's view binding as a (LayoutInflater, ViewGroup?, Boolean) factory: it
 * inflates the layout, attaches it if asked, then finds the two required views.
 */
package splash

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentSplashBinding

/**
 * Inflates fragment_splash and binds its views.
 */
object SplashBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSplashBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSplashBinding {
        // Inflation never attaches here; attaching by hand below means a null parent with
        // attachToParent true fails at the !! call.
        val view = inflater.inflate(R.layout.fragment_splash, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // A missing required view throws with its resource name instead of yielding a partial
        // binding.
        val circularLottie = view.findViewById<LottieAnimationView>(R.id.circular_lottie) ?: run {
            val resourceName = view.resources.getResourceName(R.id.circular_lottie)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val percentageTextView =
            view.findViewById<TextView>(R.id.percentage_text_view) ?: run {
                val resourceName = view.resources.getResourceName(R.id.percentage_text_view)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        // The layout root must be a ConstraintLayout or this cast throws.
        return FragmentSplashBinding(
            view as ConstraintLayout,
            circularLottie,
            percentageTextView
        )
    }
}
