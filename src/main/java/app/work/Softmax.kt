package app.work

import kotlin.math.exp

/**
 * Turns the classifier's logits into probabilities in place and returns this array. The values
 * are shifted by the largest one first, so exp cannot overflow.
 */
fun FloatArray.softmaxInPlace(): FloatArray {
    if (isEmpty()) return this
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
