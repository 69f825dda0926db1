/*
 * Holds an ordered list of twenty Int IDs for description texts. Most entries are R.string
 * references, and three are literal Int values kept as they stand.
 */
package app.util

import com.tordavan.chatgirlfriend.R

object TextResIds {
    /**
     * listOf infers List<Int> here, which is why literal numbers and R.string references can sit
     * in one list.
     */
    val textIds = listOf(
        R.string.neon_blade_text,
        R.string.quantum_leap_text,
        2132017628,
        2132018333,
        R.string.jade_dragon_text,
        R.string.nova_patch_text,
        R.string.navy_swim_text,
        R.string.cyberpunk_jacket_text,
        R.string.aurora_borealis_text,
        R.string.aqua_paradise_text,
        2132017636,
        R.string.dragon_slayer_text,
        R.string.electric_dreams_text,
        R.string.eclipse_theme_text,
        R.string.cosmic_voyage_text,
        R.string.resort_paradise_text,
        R.string.urban_explorer_text,
        R.string.autumn_in_paris_text,
        R.string.retro_sunset_text,
        R.string.summer_casual_text,
    )

}
