/*
 * Size resolver that can also be told when its target size has changed.
 */
package image.painter

import coil3.size.SizeResolver

interface SizeChangeListener : SizeResolver {
    fun onSizeChanged()
}
