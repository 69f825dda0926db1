package be

/** The standard library's throwOnFailure (published only to inline code), kept under its minified name. */
object q_2 {
    /** Rethrows the exception of a failed [Result] handed to a state machine; any other value passes. */
    @JvmStatic
    fun b(result: Any?) {
        if (result is Result<*>) result.exceptionOrNull()?.let { throw it }
    }
}
