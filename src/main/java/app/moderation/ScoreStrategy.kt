package app.moderation

/**
 * Reduces a classifier's class distribution to a single unsafety score in
 * `[0, 1]`.
 *
 * A 5-class output is read in [NSFWJS_LABELS] order, i.e.
 * `[drawings, hentai, neutral, porn, sexy]`; other widths use the label
 * orders below.
 *
 * ## Scoring
 *
 * The 5-class path is the **NSFWJS** score:
 *
 * ```
 * score = clamp(0.4*drawings + 1.16*hentai + 1.0*porn
 *             + suggestiveWeight*sexy)
 * ```
 *
 * with the weights `DRAWINGS_WEIGHT = 0.4`, `HENTAI_WEIGHT = 1.16`,
 * `PORN_WEIGHT = 1.0`. `neutral` carries no unsafe weight.
 * `suggestiveWeight` is clamped to `[0, 1]` and defaults to
 * [DEFAULT_SUGGESTIVE_WEIGHT] (`0.91`).
 *
 * ## Two-class output
 *
 * For a two-class output `[safe, unsafe]` we return
 * `clamp(unsafeProbability)` as is. No `sexy`-style weight is applied to
 * binary models; the suggestive weight applies only to the NSFWJS path
 * that has a `sexy` class.
 *
 * ## Pure
 *
 * No `Bitmap` / interpreter dependency.
 */
public enum class ScoreStrategy {

    /**
     * Score = the `nsfw` probability of a `[nsfl, nsfw, sfw]`
     * distribution.
     */
    NsfwProbability,

    /**
     * Score = `1 - sfw` of a `[nsfl, nsfw, sfw]` distribution.
     */
    OneMinusSfw,

    /**
     * Score = `nsfw / (nsfw + sfw)`, or `0` when the sum is not positive.
     * Used as the default.
     */
    NsfwVsSfw,
    ;

    /**
     * Returns the unsafety score for [probabilities].
     *
     * Distribution shapes handled:
     *   - size 0 → `0f`
     *   - size 1 → the single value as P(unsafe), clamped.
     *   - size 2 → `[safe, unsafe]`; the unsafety probability as is,
     *     clamped (no suggestive weight is applied here).
     *   - size 5 → the nsfwjs five-way distribution, weighted score
     *     (see class KDoc).
     *   - other sizes → read as `[nsfl, nsfw, sfw, ...]` and scored by
     *     this strategy.
     */
    @JvmOverloads
    public fun scoreOf(
        probabilities: FloatArray,
        suggestiveWeight: Float = DEFAULT_SUGGESTIVE_WEIGHT,
    ): Float = when {
        // An empty distribution scores 0, never a high score.
        probabilities.isEmpty() -> 0f
        probabilities.size == 1 -> clamp(probabilities[0])
        probabilities.size == BINARY_CLASS_COUNT -> {
            // Binary contract: class 0 is safe, class 1 is unsafe.
            // No suggestive weight is used here.
            clamp(probabilities[BINARY_UNSAFE_INDEX].toFloat())
        }
        // For example, drawings 0.1, hentai 0.2, porn 0.3 and sexy 0.1 give 0.04 + 0.232 + 0.3 +
        // 0.091 = 0.663.
        probabilities.size == NSFWJS_CLASS_COUNT -> scoreOfNsfwjs(probabilities, suggestiveWeight)
        // Width 3, and widths of 4 or 6 and above, share one path that reads only indices 0..2.
        probabilities.size == MULTI_CLASS_COUNT -> scoreOfMultiClass(probabilities)
        else -> scoreOfMultiClass(probabilities)
    }

    /**
     * nsfwjs (5-class) score, without a normalising denominator, with a
     * clamped weight on `sexy`.
     *
     * ```
     * score = clamp(PORN_WEIGHT*porn + HENTAI_WEIGHT*hentai
     *             + DRAWINGS_WEIGHT*drawings + suggestiveWeight*sexy)
     * ```
     */
    private fun scoreOfNsfwjs(probabilities: FloatArray, suggestiveWeight: Float): Float {
        val drawings = probabilities[INDEX_DRAWINGS].toFloat()
        val hentai = probabilities[INDEX_HENTAI].toFloat()
        val porn = probabilities[INDEX_PORN].toFloat()
        val sexy = probabilities[INDEX_SEXY].toFloat()

        // The weights can sum above 1, so the clamp is needed. For example, hentai 0.9 plus porn
        // 0.1 gives 1.144, which clamps to 1.
        return clamp(
            (PORN_WEIGHT * porn) +
                (HENTAI_WEIGHT * hentai) +
                (DRAWINGS_WEIGHT * drawings) +
                (suggestiveWeight.coerceIn(0f, 1f) * sexy),
        )
    }

    /**
     * Only reached with at least 3 values. nsfl is ignored by every strategy.
     */
    private fun scoreOfMultiClass(probabilities: FloatArray): Float {
        val nsfw = probabilities[INDEX_NSFW].toFloat()
        return when (this) {
            NsfwProbability -> clamp(nsfw)
            OneMinusSfw -> {
                val safe = probabilities[INDEX_SFW].toFloat()
                clamp(1f - safe)
            }
            // For example, with [nsfl 0.5, nsfw 0.3, sfw 0.2] this gives 0.3 / 0.5 = 0.6.
            // OneMinusSfw gives 0.8 and NsfwProbability gives 0.3.
            NsfwVsSfw -> {
                val unsafe = nsfw
                val safe = probabilities[INDEX_SFW].toFloat()
                val denom = unsafe + safe
                if (denom <= 0f || denom.isNaN()) 0f
                else clamp(unsafe / denom)
            }
        }
    }

    /** Clamp to `[0, 1]`, mapping NaN → 0 (never an accidental high score). */
    private fun clamp(value: Float): Float =
        if (value.isNaN()) 0f else value.coerceIn(0f, 1f)

    public companion object {
        /** Binary `[safe, unsafe]` distribution size. */
        public const val BINARY_CLASS_COUNT: Int = 2

        /**
         * Index of the unsafe probability in a binary `[safe, unsafe]`
         * distribution.
         */
        public const val BINARY_UNSAFE_INDEX: Int = 1

        /** nsfwjs output arity. */
        public const val NSFWJS_CLASS_COUNT: Int = 5

        /** Three-way `[nsfl, nsfw, sfw]` arity. */
        public const val MULTI_CLASS_COUNT: Int = 3

        /** nsfwjs five-way (alphabetical) class indices. */
        public const val INDEX_DRAWINGS: Int = 0
        public const val INDEX_HENTAI: Int = 1
        public const val INDEX_NEUTRAL: Int = 2
        public const val INDEX_PORN: Int = 3
        public const val INDEX_SEXY: Int = 4

        /** Three-way class indices. */
        public const val INDEX_NSFL: Int = 0
        public const val INDEX_NSFW: Int = 1
        public const val INDEX_SFW: Int = 2

        /** nsfwjs class weights. */
        public const val DRAWINGS_WEIGHT: Float = 0.4f
        // Above 1, so hentai alone reaches the clamp once it passes about 0.862 (1 / 1.16).
        public const val HENTAI_WEIGHT: Float = 1.16f
        public const val PORN_WEIGHT: Float = 1.0f

        /**
         * Default weight applied to the `sexy` class in [scoreOfNsfwjs].
         */
        public const val DEFAULT_SUGGESTIVE_WEIGHT: Float = 0.91f

        /** Default strategy. */
        @JvmField
        public val DEFAULT: ScoreStrategy = NsfwVsSfw

        /** nsfwjs labels in model output order. */
        @JvmField
        public val NSFWJS_LABELS: List<String> =
            listOf("drawings", "hentai", "neutral", "porn", "sexy")

        /** Labels for a classifier with [classCount] outputs; other widths get `class_<i>`. */
        @JvmStatic
        public fun labelsFor(classCount: Int): List<String> = when (classCount) {
            // labelsFor(0) is an empty list. The engine only calls this with 2 or more classes.
            BINARY_CLASS_COUNT -> listOf("safe", "unsafe")
            MULTI_CLASS_COUNT -> listOf("nsfl", "nsfw", "sfw")
            NSFWJS_CLASS_COUNT -> NSFWJS_LABELS
            else -> List(classCount) { "class_$it" }
        }
    }
}
