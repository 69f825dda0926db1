package Ea

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows a remote image only when the on-device moderation does not block it. */
object ModeratedImageLoader {

    /**
     * Asks [check] about [imageUrl] off the main thread, then runs [onBlocked] or [onAllowed] on
     * it. A view not yet attached to a lifecycle is checked in the main scope.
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
        val scope = view.findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()
        scope.launch {
            val blocked = withContext(Dispatchers.IO) { check.isOutputImageBlocked(imageUrl) }
            if (blocked) onBlocked() else onAllowed()
        }
    }
}
