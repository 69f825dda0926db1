/*
 * Inflates the notification permission onboarding layout by hand and checks that seven required
 * child views exist. It then wraps the root and the back, no and yes buttons in the generated
 * binding. Lookups run in a fixed order, and missingId is updated before each one, so the thrown
 * error names the first absent view.
 */
package ji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentOnboardingNitificationPermissionBinding as NotificationPermissionBinding
import androidx.viewbinding.ViewBindings

object NotificationPermissionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NotificationPermissionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotificationPermissionBinding {
        // Inflation never attaches directly. When attachToParent is true, the root is added to
        // parent explicitly, which needs a non-null parent or the !! throws.
        val rootView: View = inflater.inflate(R.layout.fragment_onboarding_nitification_permission, parent, false)

        if (attachToParent) {
            parent!!.addView(rootView)
        }

        // Id of the view currently looked up; reported when it is missing
        var missingId = R.id.back_image_button
        val backImageButton = ViewBindings.findChildViewById<View>(rootView, R.id.back_image_button) as ImageButton?
        if (backImageButton != null) {
            missingId = R.id.background_image_view
            // The background, dots, title and subtitle views are only checked for presence; they
            // are not passed into the binding.
            if (ViewBindings.findChildViewById<View>(rootView, R.id.background_image_view) as ImageView? != null) {
                missingId = R.id.dots_image_view
                if (ViewBindings.findChildViewById<View>(rootView, R.id.dots_image_view) as ImageView? != null) {
                    missingId = R.id.no_button
                    val noButton = ViewBindings.findChildViewById<View>(rootView, R.id.no_button) as AppCompatButton?
                    if (noButton != null) {
                        missingId = R.id.subtitle_text_view
                        if (ViewBindings.findChildViewById<View>(rootView, R.id.subtitle_text_view) as TextView? != null) {
                            missingId = R.id.title_text_view
                            if (ViewBindings.findChildViewById<View>(rootView, R.id.title_text_view) as TextView? != null) {
                                missingId = R.id.yes_sure_button
                                val yesSureButton = ViewBindings.findChildViewById<View>(rootView, R.id.yes_sure_button) as AppCompatButton?
                                if (yesSureButton != null) {
                                    // Reaching here means every lookup succeeded. The root must be
                                    // a ConstraintLayout or the cast throws.
                                    return NotificationPermissionBinding(
                                        rootView as ConstraintLayout,
                                        backImageButton,
                                        noButton,
                                        yesSureButton
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null. For example, a layout without no_button stops
        // after the dots check and reports no_button's resource name.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }
}
