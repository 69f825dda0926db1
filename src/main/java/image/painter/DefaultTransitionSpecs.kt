/*
 * Composition local supplying a 300 ms float tween as the default transition spec.
 */
package image.painter

import androidx.compose.animation.core.tween
import androidx.compose.runtime.staticCompositionLocalOf

internal object DefaultTransitionSpecs {
    val defaultSpec = staticCompositionLocalOf { tween<Float>(durationMillis = 300) }
}
