/*
 * Describes a ticket by name and descriptions, with optional progress steps and an optional
 * sent-gifts triple of category, text and number.
 */
package com.tordavan.chatgirlfriend.domain.models

data class TicketModel(
    val ticketName: String,
    val ticketDescription: String,
    val ticketDescription2: String? = null,
    val progressList: List<TicketType>? = null,
    val sentGifts: Triple<SentGiftsCharacterType, String, Int>? = null
)
