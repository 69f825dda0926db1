/*
 * Carries a text normalizer and a character classifier as one pair.
 */
package app.text2

class NormalizerContext(
    val normalizer: TextNormalizer,
    val charClassifier: TextClassifier,
)
