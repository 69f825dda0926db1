/*
 * A serialization error for an unknown field, built from a message or from a field index.
 */
package serialization

public open class UnknownFieldException public constructor(message: String) : SerializationException(message) {
    public constructor(index: Int) : this("An unknown field for index $index")
}
