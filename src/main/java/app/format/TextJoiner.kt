package app.format

object TextJoiner {
    /**
     * A ticket's label with its second description appended, each part carrying its own leading
     * space.
     */
    fun join(ticketName: String, ticketDescription: String, ticketDescription2: String): String =
        ticketName + ticketDescription + ticketDescription2
}
