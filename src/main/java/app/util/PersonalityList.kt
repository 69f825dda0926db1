/*
 * Defines the fixed set of six personality choices, each pairing a drawable resource for the icon
 * with a string resource for the label.
 */
package app.util

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.PersonalityModel

object PersonalityList {
    /**
     * listOf keeps the written order, so any code that picks a choice by index gets these
     * positions.
     */
    val personalities = listOf(
        PersonalityModel(
            emojiRes = R.drawable.ic_dream_walker,
            labelRes = R.string.dream_walker
        ),
        PersonalityModel(
            emojiRes = R.drawable.ic_home_girl,
            labelRes = R.string.home_girl
        ),
        PersonalityModel(
            emojiRes = R.drawable.ic_co_pilot,
            labelRes = R.string.co_pilot
        ),
        PersonalityModel(
            emojiRes = R.drawable.ic_spark,
            labelRes = R.string.spark
        ),
        PersonalityModel(
            emojiRes = R.drawable.ic_star,
            labelRes = R.string.star
        ),
        PersonalityModel(
            emojiRes = R.drawable.ic_motivator,
            labelRes = R.string.motivator
        ),
    )
}
