package com.tordavan.chatgirlfriend.presentation.utils

/**
 * Sample girl names the naming screen offers as the hint of its name field.
 */
object GirlNames {
    val names: List<String> = listOf("Anna", "Emily", "Sophia", "Olivia", "Mia", "Chloe", "Lily", "Grace", "Zoe", "Ella")
}
