/*
 * Lists the step kinds that a TicketModel's progressList can hold.
 */
package com.tordavan.chatgirlfriend.domain.models

enum class TicketType {
    NEW_CHARACTER,
    OPEN_BIKINI,
    SEND_MESSAGE,
    COLLECT_AWARDS_PHOTO,
    SENT_GIFTS,
    COLLECT_DAILY_BONUS,
    COLLECT_OPEN_TOMORROW
}
