package app.text2

/**
 * The analyzer's name for the text mode of [AnnotatedTextBuilder].
 */
typealias NormalizedTextBuilder = AnnotatedTextBuilder
