/*
 * A ConnectException whose cause getter returns the throwable given at construction, possibly
 * null.
 */
package net.quavotia

import java.net.ConnectException

internal class WrappedConnectException(message: String, private val originalCause: Throwable?) :
  ConnectException(message) {
  override val cause: Throwable?
    get() = originalCause
}
