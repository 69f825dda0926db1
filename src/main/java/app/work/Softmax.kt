package app.work

import kotlin.math.abs
import kotlin.math.exp

/** How far from 1 a sum may be for the values to count as probabilities already. */
private const val PROBABILITY_SUM_TOLERANCE = 1e-3f

/**
 * Turns classifier outputs into probabilities in place and returns this array. Logits get a
 * softmax (shifted by the largest value so exp cannot overflow). Values that already are a
 * distribution (each in 0..1, summing to 1) are kept as they are, so a model that ends in its own
 * softmax is not flattened by a second one. A NaN or infinite value throws, so the caller blocks
 * the image rather than scoring it.
 */
fun FloatArray.softmaxInPlace(): FloatArray {
    if (isEmpty()) return this
    check(all { it.isFinite() }) { "classifier output is not finite" }
    if (all { it in 0f..1f } && abs(sum() - 1f) <= PROBABILITY_SUM_TOLERANCE) return this

    val largest = max()
    var total = 0f
    for (i in indices) {
        val e = exp(this[i] - largest)
        this[i] = e
        total += e
    }
    for (i in indices) this[i] = this[i] / total
    return this
}
