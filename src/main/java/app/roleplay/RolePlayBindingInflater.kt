/*
 * Builds the role-play screen binding by hand. It inflates the layout, attaches it only if asked,
 * and checks that seven required child views exist. It then wraps the root and the back and next
 * buttons in the binding.
 */
package app.roleplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentRolePlayBinding

/*__________________________________________________________________________________________________
 * ROLEPLAY
 *__________________________________________________________________________________________________
 */

internal object RolePlayBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRolePlayBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentRolePlayBinding {
        // The layout is inflated unattached so the root can be returned either way; the next step
        // attaches it only when asked.
        val rootView: View = inflater.inflate(R.layout.fragment_role_play, container, false)
        if (attachToParent) {
            // A null container with attachToParent set to true throws here.
            container!!.addView(rootView)
        }

        // Binding
        val ids = arrayOf(
            R.id.back_image_button,
            R.id.background_image_view,
            R.id.next_button,
            R.id.policy_text_view,
            R.id.role_play_message_text_view,
            R.id.subtitle_text_view,
            R.id.title_text_view
        )
        val views = arrayOfNulls<View>(ids.size)

        // Every listed id must resolve under the root. The first missing one throws with its
        // resource name, before the casts below run.
        for (i in ids.indices) {
            val id = ids[i]
            views[i] = ViewBindings.findChildViewById<View>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }

        // Slots 0 and 2 hold the back and next button ids from the array above, so reordering that
        // array changes what these casts receive.
        val backImageButton = views[0] as ImageButton
        val nextButton = views[2] as AppCompatButton

        return FragmentRolePlayBinding(rootView as ConstraintLayout, backImageButton, nextButton)
    }
}
