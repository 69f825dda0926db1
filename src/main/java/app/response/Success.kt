/*
 * Carries a response string as a ChatEvent, with data-class value equality.
 */
package app.response

public data class Success(val response: String): ChatEvent
