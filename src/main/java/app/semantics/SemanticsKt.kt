/*
 * Builds collection-item accessibility info for a screen node from its semantics configuration.
 * addScrollSemantics first marks a node that carries ItemMarker. Then, when the parent carries
 * ContainerMarker and the node has a Selected entry, it counts the selectable siblings placed
 * before the node. isAlignedInLine decides whether those siblings run across or down by comparing
 * summed horizontal and vertical gaps between neighbours, and its answer picks which index slot
 * receives the count.
 */
package app.semantics

import accessibility.NodeInfoWrapper
import app.lambdas.SharedHelpers
import diagnostics.InternalErrors
import geometry.PackedPoint
import semantics.ConfigLookup
import semantics.ScreenNode
import semantics.SemanticsKeys

/**
 * Returns true when the summed distances between neighbouring nodes are
 * larger horizontally than vertically, or when there are fewer than two nodes.
 */
fun isAlignedInLine(list: ArrayList<*>): Boolean {
    if (list.size >= 2) {
        val deltas: List<*>
        if (list.size <= 1) {
            deltas = emptyList<Any>()
        } else {
            val collected = ArrayList<Any>()
            var previous = list[0]
            val last = SharedHelpers.lastIndex(list)
            var index = 0
            while (index < last) {
                index++
                val current = list[index]
                val node = current as ScreenNode
                val previousNode = previous as ScreenNode
                // The high 32 bits of position() are read as x and the low 32 bits as y, both as
                // Float bits, and each absolute gap is packed back into a PackedPoint in the same
                // layout.
                val dx = Math.abs(
                    Float.fromBits((previousNode.position().packedValue() shr 32).toInt()) -
                        Float.fromBits((node.position().packedValue() shr 32).toInt())
                )
                val dy = Math.abs(
                    Float.fromBits((previousNode.position().packedValue() and 0xffffffffL).toInt()) -
                        Float.fromBits((node.position().packedValue() and 0xffffffffL).toInt())
                )
                val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                collected.add(PackedPoint(packed))
                previous = current
            }
            deltas = collected
        }
        val total: Long
        // A single gap is taken as it is, and longer lists are folded left to right with
        // PackedPoint.sum.
        if (deltas.size == 1) {
            total = (deltas.first() as PackedPoint).packed
        } else {
            if (deltas.isEmpty()) {
                InternalErrors.fail("Empty collection can't be reduced.")
            }
            var accumulated = deltas.first()
            val lastDelta = SharedHelpers.lastIndex(deltas)
            if (1 <= lastDelta) {
                var index = 1
                while (true) {
                    val next = (deltas[index] as PackedPoint).packed
                    accumulated = PackedPoint(PackedPoint.sum((accumulated as PackedPoint).packed, next))
                    if (index == lastDelta) {
                        break
                    }
                    index++
                }
            }
            total = (accumulated as PackedPoint).packed
        }
        val x = Float.fromBits((total shr 32).toInt())
        // The comparison is strict, so equal totals, such as three nodes on a diagonal with equal
        // steps, count as not aligned, and so does a NaN total.
        if (!(Float.fromBits((0xffffffffL and total).toInt()) < x)) {
            return false
        }
    }
    return true
}

fun addScrollSemantics(
    node: ScreenNode,
    info: NodeInfoWrapper
) {
    // An ItemMarker entry alone gives an item whose four indices and spans are all 0, carrying the
    // node's Selected value or false.
    val marker = ConfigLookup.getOrNull(node.config(), SemanticsKeys.ItemMarker)
    val i = 0
    if (marker != null) {
        info.setCollectionItem(
            NodeInfoWrapper.CollectionItem.create(
                0,
                0,
                0,
                0,
                node.config().getOrElse(SemanticsKeys.Selected, AlwaysFalseSupplier.INSTANCE)
            )
        )
    }
    val parent = node.parent()
    if (parent != null && ConfigLookup.getOrNull(parent.config(), SemanticsKeys.ContainerMarker) != null) {
        val size = ConfigLookup.getOrNull(parent.config(), SemanticsKeys.ContainerSize)
        // A ContainerSize with a negative row or column count skips sibling indexing, but a
        // missing size does not.
        if (size == null || size.rows >= 0 && size.columns >= 0) {
            val config = node.config()
            if (config.propertyMap.containsKey(SemanticsKeys.Selected)) {
                val selectable = ArrayList<ScreenNode>()
                val children = ScreenNode.childrenOf(4, parent)
                val count = children.size
                var before = 0
                for (index in 0 until count) {
                    val child = children[index] as ScreenNode
                    if (child.config().propertyMap.containsKey(SemanticsKeys.Selected)) {
                        selectable.add(child)
                        // Siblings are ranked by placementOrder, so before counts the selectable
                        // siblings placed earlier; the node itself is never counted, because its
                        // order is not less than its own.
                        if (child.layoutNode.placementOrder() < node.layoutNode.placementOrder()) {
                            before++
                        }
                    }
                }
                if (!selectable.isEmpty()) {
                    // Three selectable siblings at x 0, 100 and 200 in one row give gaps totalling
                    // 200 across and 0 down, so aligned is true and the third node gets (0, 1, 2,
                    // 1); stacked in a column, they give (2, 1, 0, 1).
                    val aligned = isAlignedInLine(selectable)
                    info.setCollectionItem(
                        NodeInfoWrapper.CollectionItem.create(
                            if (aligned) 0 else before,
                            1,
                            if (aligned) before else i,
                            1,
                            node.config().getOrElse(SemanticsKeys.Selected, AlwaysFalseLambda.INSTANCE)
                        )
                    )
                }
            }
        }
    }
}
