/*
 * Pairs an emoji drawable resource with a label string resource.
 */
package com.tordavan.chatgirlfriend.domain.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PersonalityModel(
    @DrawableRes val emojiRes: Int,
    @StringRes val labelRes: Int
)
