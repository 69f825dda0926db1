/*
 * Carries the names of absent fields along with a serialization error's message and cause.
 */
package serialization

public class MissingFieldException public constructor(@JvmField public val missingFields: List<String>, message: String?, cause: MissingFieldException?) : SerializationException(message, cause)
