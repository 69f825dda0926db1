package app.text

object StringUtils {
    /**
     * A ticket's label: its name followed by its description, which starts with its own space,
     * e.g. "First Meeting (send 3 messages)".
     */
    fun combine(ticketName: String, ticketDescription: String): String = ticketName + ticketDescription
}
