/*
 * Holds the per-category moderation flags that Gson parses. The JSON keys, such as
 * self-harm/intent, differ from the Kotlin property names. The extension isAnyFieldTrue in
 * CategoriesDtoKt reads all eleven flags.
 */
package com.tordavan.chatgirlfriend.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every flag is nullable and defaults to null, so a category missing from the JSON stays null
 * rather than false.
 */
data class CategoriesDto(
    @SerializedName("sexual") var sexual: Boolean? = null,
    @SerializedName("hate") var hate: Boolean? = null,
    @SerializedName("harassment") var harassment: Boolean? = null,
    @SerializedName("self-harm") var selfHarm: Boolean? = null,
    @SerializedName("sexual/minors") var sexualMinors: Boolean? = null,
    @SerializedName("hate/threatening") var hateThreatening: Boolean? = null,
    @SerializedName("violence/graphic") var violenceGraphic: Boolean? = null,
    @SerializedName("self-harm/intent") var selfHarmIntent: Boolean? = null,
    @SerializedName("self-harm/instructions") var selfHarmInstructions: Boolean? = null,
    @SerializedName("harassment/threatening") var harassmentThreatening: Boolean? = null,
    @SerializedName("violence") var violence: Boolean? = null
)
