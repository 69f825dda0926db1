/*
 * Passes velocity to doWheelScroll on node.F, marked as mouse-wheel input.
 */
package app.lambdas2

suspend fun WheelScrollStopCoroutine(node: ScrollableNode, velocity: Long): Unit {
  node.F.doWheelScroll(velocity, isMouseWheel = true)
}
