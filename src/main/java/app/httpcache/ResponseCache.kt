/*
 * Declares a request-keyed response store whose put and get wrap an optional response in result
 * objects, plus a shared default instance.
 */
package app.httpcache

import B4.t_2

public interface ResponseCache {
    public fun put(request: t_2, response: t_2): WriteResult

    public fun get(request: t_2): ReadResult

    public data class WriteResult(val response: t_2? = null)

    public data class ReadResult(val response: t_2?) {
        override fun toString(): String = "ReadResult(request=null, response=$response)"
    }

    public companion object {

        @JvmField
        public val DEFAULT: C4.a_2 = C4.a_2()
    }
}
