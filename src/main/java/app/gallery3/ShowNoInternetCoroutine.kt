/*
 * Shows the no-internet message through showToastOnce; requireContext throws if the fragment is
 * detached, and callers run it on the main thread.
 */
package app.gallery3

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import app.util.showToastOnce

public class ShowNoInternetCoroutine2(private val fragment: GalleryImageFragment) {

    public fun showNoInternet() {
        showToastOnce(fragment.requireContext(), fragment.getString(R.string.message_error_no_internet))
    }
}
