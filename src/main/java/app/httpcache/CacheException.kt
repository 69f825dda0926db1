/*
 * Unchecked exception that carries only a message.
 */
package app.httpcache

internal class CacheException(message: String) : RuntimeException(message)
