/*
 * Measures one child that may be longer than its container along a single scroll axis, and writes
 * the overflow and viewport length into a shared ScrollPositionState. measure clips the child's
 * size to the constraints, stores the overflow as maxValue, pulls the current offset back into
 * range, and passes the unclipped placeable to ScrollPlacement. scrollState must be assigned
 * before measure or applySemantics runs, and vertical chooses the axis used at every step.
 */
package app.lambdas

import androidx.compose.ui.Modifier
import measure.MeasurableChild
import measure.MeasureOutcome
import node.MeasurableNode
import node.MeasureReceiver
import node.SemanticsProvidingNode
import orientation.ScrollAxis
import semantics.AxisRange
import semantics.PropertyReceiver
import semantics.SemanticsKeys
import snapshot.StateSnapshot
import state.MutableIntValue
import unit.PackedConstraints

class ScrollLayoutModifier : Modifier.Node(), MeasurableNode, SemanticsProvidingNode {
    lateinit var scrollState: ScrollPositionState
    var vertical = false

    override fun measure(
        receiver: MeasureReceiver,
        measurable: MeasurableChild,
        constraints: Long
    ): MeasureOutcome {
        SharedHelpers.checkScrollConstraints(constraints, if (vertical) ScrollAxis.Vertical else ScrollAxis.Horizontal)

        // Only the scroll axis is left unbounded, so the child can report its full length there
        // while the cross axis keeps the parent's maximum.
        val childMaxHeight = if (vertical) Int.MAX_VALUE else PackedConstraints.maxHeight(constraints)
        val placeable = measurable.measure(
            PackedConstraints.copy(
                constraints,
                maxWidth = if (vertical) PackedConstraints.maxWidth(constraints) else Int.MAX_VALUE,
                maxHeight = childMaxHeight
            )
        )
        var width = placeable.width
        val maxWidth = PackedConstraints.maxWidth(constraints)
        if (width > maxWidth) {
            width = maxWidth
        }
        var height = placeable.height
        val maxHeight = PackedConstraints.maxHeight(constraints)
        if (height > maxHeight) {
            height = maxHeight
        }

        // Overflow on each axis: for a vertical scroller with maxHeight 800 and a child 2000 tall,
        // height becomes 800 and scroll becomes 1200.
        val scrollHeight = placeable.height - height
        val scrollWidth = placeable.width - width
        val scroll = if (vertical) scrollHeight else scrollWidth

        val state = scrollState
        val maxValue: MutableIntValue = state.maxValue
        val value: MutableIntValue = state.value

        maxValue.set(scroll)

        // Clamp the current offset without recording the state read.
        val snapshot = StateSnapshot.currentSnapshot()
        val previous = snapshot?.readObserver()
        val token = StateSnapshot.enterNonObservable(snapshot)
        try {
            // An offset of 1500 left over from a longer child drops to 1200 here, and an offset
            // already within range is left as it is.
            if (value.get() > scroll) {
                value.set(scroll)
            }
        } finally {
            StateSnapshot.restoreNonObservable(snapshot, token, previous)
        }

        val p1 = scrollState
        val viewport = if (vertical) height else width
        // The viewport is the clipped length on the scroll axis, 800 in the example above.
        p1.viewportSize.set(viewport)

        // The layout takes the clipped size, while ScrollPlacement receives the overflow and the
        // full placeable.
        return receiver.layout(width, height, emptyMap(), ScrollPlacement(this, scroll, placeable))
    }

    override fun applySemantics(receiver: PropertyReceiver) {
        receiver.set(SemanticsKeys.Grouping, true)

        val range = AxisRange(MultiSupplier(this, 0), SwitchLambda(this, 0))
        if (vertical) {
            receiver.set(SemanticsKeys.VerticalAxisRange, range)
            return
        }
        receiver.set(SemanticsKeys.HorizontalAxisRange, range)
    }
}
