/*
 * Gson fills these lists from JSON by their serialized names, and Parcelable lets the whole
 * response pass between Android components.
 */
package com.tordavan.chatgirlfriend.domain.models

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties, so each property must stay a
 * parcelable type.
 */
@Parcelize
data class CharactersListForCreatingResponse(

    @SerializedName("free_characters")
    val freeCharacters: List<CharacterForCreatingResponse>,

    @SerializedName("premium_characters")
    val premiumCharacters: List<CharacterForCreatingResponse>,

    @SerializedName("special_characters")
    val specialCharacters: List<CharacterForCreatingResponse>,

    @SerializedName("random_descriptions")
    val randomDescriptions: List<List<String>>

) : Parcelable
