package com.tordavan.chatgirlfriend.domain.models

import D8.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so each list's element type must also be Parcelable or
 * supported.
 */
@Parcelize
data class CharactersListForCreatingResponse(

    @b_2("free_characters")
    val freeCharacters: List<CharacterForCreatingResponse>,

    @b_2("premium_characters")
    val premiumCharacters: List<CharacterForCreatingResponse>,

    @b_2("special_characters")
    val specialCharacters: List<CharacterForCreatingResponse>,

    @b_2("random_descriptions")
    val randomDescriptions: List<List<String>>

) : Parcelable
