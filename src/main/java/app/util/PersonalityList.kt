package app.util

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.PersonalityModel

object PersonalityList {
    /**
     * Each entry pairs a drawable icon with a string resource description; six entries in fixed
     * order, so reordering changes each index.
     */
    val personalities = listOf(
        PersonalityModel(
            icon = R.drawable.ic_dream_walker,
            desc = R.string.dream_walker
        ),
        PersonalityModel(
            icon = R.drawable.ic_home_girl,
            desc = R.string.home_girl
        ),
        PersonalityModel(
            icon = R.drawable.ic_co_pilot,
            desc = R.string.co_pilot
        ),
        PersonalityModel(
            icon = R.drawable.ic_spark,
            desc = R.string.spark
        ),
        PersonalityModel(
            icon = R.drawable.ic_star,
            desc = R.string.star
        ),
        PersonalityModel(
            icon = R.drawable.ic_motivator,
            desc = R.string.motivator
        ),
    )
}
