package premium

/**
 * Where the premium screen was opened from; it travels as the screen's "from" argument.
 */
enum class StartDestinationFrom {
    DAILY_BONUS,
    RUBIES_RV
}
