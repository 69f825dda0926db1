/*
 * Pairs one character with its list of chat history items.
 */
package app.dbo

data class GirlWithMessagesDbo(
    val character: GirlDbo,
    val messages: ArrayList<ChatHistoryItemDbo>,
)
