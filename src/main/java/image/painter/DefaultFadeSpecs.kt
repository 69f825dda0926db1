/*
 * Composition local supplying a 200 ms float tween as the default fade spec.
 */
package image.painter

import androidx.compose.animation.core.tween
import androidx.compose.runtime.staticCompositionLocalOf

internal object DefaultFadeSpecs {
    val defaultFadeSpec = staticCompositionLocalOf { tween<Float>(durationMillis = 200) }
}
