/*
 * Mutable holder for one character creation option: title, background drawable, relationship, and
 * selected, premium and ad flags.
 */
package com.tordavan.chatgirlfriend.domain.models

import android.graphics.drawable.Drawable

data class CharacterCreationOptionsModel(
    var title:String,
    var background: Drawable,
    var relationShip: AlvoRixModel.RelationShip,
    var selected: Boolean,
    var premium: Boolean,
    var ad: Boolean,
)
