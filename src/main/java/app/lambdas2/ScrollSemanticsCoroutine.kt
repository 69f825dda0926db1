package app.lambdas2

/**
 * Masking y stops a negative raw value's sign extension from overwriting x's half.
 */
suspend fun ScrollSemanticsCoroutine(node: ScrollableNode, scrollX: Float, scrollY: Float): Unit {
  // x goes into the high 32 bits, y into the low 32 bits of the packed offset
  val offset = (scrollX.toRawBits().toLong() shl 32) or (scrollY.toRawBits().toLong() and 0xffffffffL)
  scrollByOffset(node.F, offset)
}
