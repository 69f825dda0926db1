package notification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tordavan.chatgirlfriend.R
import databinding.FragmentNotificationPermissionBinding

/**
 * An inflater for the notification permission screen.
 *
 * This class is responsible for inflating and binding the layout for the notification permission
 * fragment, providing access to its views through a binding object.
 */
class NotificationPermissionBindingInflater : (Any?, Any?, Any?) -> Any {

    companion object {
        /**
         * Singleton instance of [NotificationPermissionBindingInflater].
         */
        val inflater: NotificationPermissionBindingInflater = NotificationPermissionBindingInflater()
    }

    /**
     * Inflates the layout for the notification permission screen and returns its corresponding binding object.
     *
     * @param inflater The [LayoutInflater] used to inflate the view.
     * @param parent The parent [ViewGroup] into which the view should be attached, or `null`.
     * @param attachToRoot Whether the inflated view should be attached to the parent.
     * @return The [FragmentNotificationPermissionBinding] holding references to the layout views.
     */
    override operator fun invoke(inflater: Any?, parent: Any?, attachToRoot: Any?): Any {
        inflater as LayoutInflater // Cast parameter to [LayoutInflater]
        parent as ViewGroup? // Cast parameter to nullable [ViewGroup]
        attachToRoot as Boolean // Cast parameter to [Boolean]

        // Always inflated unattached, so the returned view is the layout's own ConstraintLayout
        // root, which the binding needs. Attaching is done by hand below.
        val root = inflater.inflate(R.layout.fragment_notification_permission, parent, false)

        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true and parent is null.
            parent!!.addView(root)
        }

        // id follows the view currently being checked, so on failure it names the first missing
        // one, in the order allow, background, close, subtitle, title.
        var id = R.id.allow_button
        val allowButton = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.allow_button)
        if (allowButton != null) {
            id = R.id.background_image_view
            // The background, subtitle and title views are only checked for presence. The binding
            // keeps just the two buttons and the root.
            if (ViewBindings.findChildViewById<ImageView>(root, R.id.background_image_view) != null) {
                id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<ImageView>(root, R.id.close_button)
                if (closeButton != null) {
                    id = R.id.subtitle_text_view
                    if (ViewBindings.findChildViewById<TextView>(root, R.id.subtitle_text_view) != null) {
                        id = R.id.title_text_view
                        if (ViewBindings.findChildViewById<TextView>(root, R.id.title_text_view) != null) {
                            return FragmentNotificationPermissionBinding(
                                closeButton, allowButton, root as ConstraintLayout
                            )
                        }
                    }
                }
            }
        }
        // When attachToRoot is true, root was already added to parent before this point, so it
        // stays attached when this throws.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

}
