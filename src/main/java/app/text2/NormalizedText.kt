package app.text2

/**
 * Text made from a user's input, where char i came from input[starts[i]] .. input[ends[i]]
 * (ends inclusive). [joined] marks text where short fragments were glued together, and
 * [wordBreaks] marks the indices where two glued fragments meet.
 */
class NormalizedText(
    val text: String,
    val starts: IntArray,
    val ends: IntArray,
    val originalLength: Int,
    val joined: Boolean,
    val wordBreaks: BooleanArray?,
)
