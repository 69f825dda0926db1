/*
 * Handles the gallery image screen's clicks, with the action chosen when the listener is built: 0
 * opens the paywall while the animation view is visible, 1 shares the saved image file, and any
 * other value pops the back stack.
 */
package app.gallery3

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import paywall.ToastUtils
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentGalleryImageBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import androidx.navigation.fragment.findNavController
import app.util.showToastOnce

public class GalleryClickListener(private val fragment: GalleryImageFragment,
    private val action: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            DELETE -> {
                // The visible animation view gates the paywall; when it is hidden this click has
                // no effect.
                if ((fragment.binding as FragmentGalleryImageBinding).animationView.visibility == View.VISIBLE) {
                    ToastUtils.openPaywall(fragment, "gallery_image_fragment", fragment.paywallType)
                    return
                }
            }
            EXPORT -> {
                // imageFile is null until the download saves a file, and also after a failed
                // download or save, so the no-internet toast is shown.
                if (fragment.imageFile == null) {
                    showToastOnce(fragment.requireContext(), fragment.getString(R.string.message_error_no_internet))
                }else {
                    val viewModel = fragment.viewModel
                    val imageFile = fragment.imageFile!!
                    val activity = fragment.requireActivity()
                    // The authority built below must match the manifest's FileProvider authority,
                    // or getUriForFile throws IllegalArgumentException.
                    val context = viewModel.cache.repository.application
                    // Shares the saved image through the app's FileProvider
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", imageFile)
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "image/*"
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.message_share_image))
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(Intent.createChooser(intent, "Share Image"))
                }
            }
            else -> fragment.findNavController().popBackStack()
        }
    }

    private companion object {
        private const val EXPORT = 1
        private const val DELETE = 0
    }
}
