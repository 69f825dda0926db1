/*
 * Supplies a dependency when invoked: action 0 returns the App's appComponent, and any other value
 * returns the fragment's factory.
 */
package app.gallery3

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import kotlin.jvm.internal.Lambda

public class GalleryFactoryProvider(private val fragment: GalleryImageFragment,
    private val action: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when(action) {
            // requireActivity throws if the fragment is not attached.
            APP_COMPONENT -> (fragment.requireActivity().application as App).appComponent
            else -> fragment.factory
        }
    }

    private companion object {
        private const val APP_COMPONENT = 0
    }
}
