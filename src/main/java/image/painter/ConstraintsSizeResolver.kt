/*
 * Gives image loading a target size taken from Compose layout constraints. As a layout modifier,
 * measure records each incoming constraints value and resumes any coroutine suspended in size().
 * size() suspends while the stored constraints are still zero, then maps maxWidth and maxHeight to
 * pixel dimensions, with an infinite bound becoming undefined.
 */
package image.painter

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import image.util.ZeroConstraints
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] and [LayoutModifier] which uses the layout constraints to resolve the size.
 * An unbounded constraint resolves to [Dimension.Undefined].
 */
class ConstraintsSizeResolver :
    SizeResolver,
    LayoutModifier {

    private var constraints: Constraints = ZeroConstraints
    /**
     * Coroutines waiting in size() for the first non-zero constraints; updateConstraints replaces
     * the list before resuming them.
     */
    private var continuations = mutableListOf<CancellableContinuation<Unit>>()

    override suspend fun size(): Size {
        // Await this layout having its constraints set at least once.
        if (constraints.isZero) {
            var cont: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    cont = it
                    continuations += it
                }
            } finally {
                // Runs on resume and on cancellation, so a cancelled waiter removes itself from
                // the list. After a resume, the list has already been replaced, so this removal
                // finds nothing.
                continuations.remove(cont)
            }
        }

        val constraints = constraints
        // For example, maxWidth 1080 gives Pixels(1080), while Constraints.Infinity on an
        // unbounded axis gives Undefined.
        val width = when (val width = constraints.maxWidth) {
            Constraints.Infinity -> Dimension.Undefined
            else -> Dimension.Pixels(width)
        }
        val height = when (val height = constraints.maxHeight) {
            Constraints.Infinity -> Dimension.Undefined
            else -> Dimension.Pixels(height)
        }
        return Size(width, height)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Update the current constraints.
        updateConstraints(constraints)

        // Measure & layout the content.
        val placeable = measurable.measure(constraints)
        return layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = { placeable.place(0, 0) }
        )
    }

    fun updateConstraints(constraints: Constraints) {
        this.constraints = constraints

        if (!constraints.isZero) {
            val continuations = continuations
            val size = continuations.size
            if (size > 0) {
                // The new list is installed before resuming, so the finally blocks of resumed
                // waiters remove from it and not from the list being iterated.
                this.continuations = mutableListOf()

                for (i in 0 until size) {
                    continuations[i].resume(Unit)
                }
            }
        }
    }
}
