/*
 * Returns true only if some flag is exactly true. Null and false both count as not flagged, so
 * all-null returns false.
 */
@file:JvmName("CategoriesDtoKt")

package com.tordavan.chatgirlfriend.data.network.models

fun CategoriesDto.isAnyFieldTrue(): Boolean = listOf(
    sexual, hate, harassment, selfHarm, sexualMinors, hateThreatening,
    violenceGraphic, selfHarmIntent, selfHarmInstructions,
    harassmentThreatening, violence
).any { it == true }
