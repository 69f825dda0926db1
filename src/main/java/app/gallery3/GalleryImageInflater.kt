/*
 * Wraps FragmentGalleryImageBinding.inflate as a function value with the (inflater, parent,
 * attachToRoot) signature, so it can be passed where a binding inflater lambda is expected.
 */
package app.gallery3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordavan.chatgirlfriend.databinding.FragmentGalleryImageBinding

public object GalleryImageInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalleryImageBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentGalleryImageBinding {
        return FragmentGalleryImageBinding.inflate(inflater, root, attachToRoot)
    }
}
