/*
 * Lists twenty title string resource IDs in a fixed order, the same count as the text list in
 * TextResIds.
 */
package app.util

import com.tordavan.chatgirlfriend.R

object TitleResIds {
    /**
     * The order is the order written, so positions by index stay as listed.
     */
    val titleIds =  listOf(
        R.string.ocean_paradise,
        R.string.swimming_in_the_sea,
        R.string.exciting_adventures,
        R.string.navy,
        R.string.summer,
        R.string.cheetah,
        R.string.fashion_suit,
        R.string.elegant_smiling_female_teacher,
        R.string.beautiful_village,
        R.string.trendy_outfit,
        R.string.beautiful_house,
        R.string.antique,
        R.string.polar_bear,
        R.string.fluffy,
        R.string.a_passion_for_self_expression,
        R.string.supernatural_forces,
        R.string.jungle_exploration,
        R.string.city_lights,
        R.string.sweet_bone,
        R.string.compassionate_young_elf
    )

}
