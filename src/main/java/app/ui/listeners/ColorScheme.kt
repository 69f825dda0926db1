package app.ui.listeners

/**
 * Colour resources handed to PremiumHelper for its own screens, in constructor order.
 */
class ColorScheme(
    val toggleColorRes: Int,
    val colorPrimaryRes: Int,
    val colorPrimaryDarkRes: Int,
    val colorAccentRes: Int,
    val colorBackgroundRes: Int,
    val colorOnBackgroundRes: Int,
)
