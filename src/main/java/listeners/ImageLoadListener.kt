package listeners

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Avatar load listener of the character creation steps: once the avatar of [fragment] has
 * loaded, or failed to, the loading dialog the previous step left open is closed. [screen] names
 * the step in the log. Glide still sets the image itself (both callbacks return false).
 */
class ImageLoadListener(
    private val fragment: Fragment,
    private val screen: Int
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        closeLoadingDialog()
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Log.e("ImageLoadListener", "avatar of screen $screen failed to load: ${e?.message}")
        closeLoadingDialog()
        return false
    }

    private fun closeLoadingDialog() {
        // No dialog was shown yet, or the fragment has already left: nothing to close.
        if (!fragment.isAdded) return
        try {
            if (LoadingDialog.dialog.isShowing) LoadingDialog.dialog.dismiss()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }
}
