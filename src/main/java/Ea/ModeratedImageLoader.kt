package Ea

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows a remote image only when the on-device moderation does not block it. */
object ModeratedImageLoader {

    /**
     * Asks [check] about [imageUrl] off the main thread, then runs [onBlocked] or [onAllowed] on
     * it. A view that is not attached to a lifecycle yet is checked on the spot.
     */
    fun gateRemoteImage(
        view: View,
        imageUrl: String?,
        onBlocked: () -> Any?,
        onAllowed: () -> Any?,
        check: NewMainFragment.OutputImageBlockCheck,
    ) {
        if (imageUrl.isNullOrEmpty()) {
            onBlocked()
            return
        }
        val owner = view.findViewTreeLifecycleOwner()
        if (owner == null) {
            if (check.isOutputImageBlocked(imageUrl)) onBlocked() else onAllowed()
            return
        }
        owner.lifecycleScope.launch {
            val blocked = withContext(Dispatchers.IO) { check.isOutputImageBlocked(imageUrl) }
            if (blocked) onBlocked() else onAllowed()
        }
    }
}
