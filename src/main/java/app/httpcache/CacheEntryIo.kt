/*
 * Serializes a cached response as newline-terminated text and parses it back: status, sent and
 * received times, a header-line count, then one "name:value" line per header value. writeResponse
 * emits exactly the layout that readResponse consumes, so the two must change together.
 */
package app.httpcache

import B4.q_2
import B4.t_2
import kg.F_2
import kg.G_2

internal object CacheEntryIo {

    @JvmStatic
    fun readResponse(source: G_2): t_2 {
        val status = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val sentAt = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        val receivedAt = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()

        val builder = q_2.a_2()
        val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        repeat(headerCount) {
            val line = source.readUtf8LineStrict(Long.MAX_VALUE)
            val idx = line.indexOf(':')
            // A header line without a colon aborts the whole read instead of being skipped.
            require(idx >= 0) { "Unexpected header: $line" }
            // Only the name is trimmed and lowercased, so "Content-Type: a" gives name
            // "content-type" and value " a" with the leading space kept.
            val name = line.substring(0, idx).trim().lowercase()
            val value = line.substring(idx + 1)
            builder.a.getOrPut(name) { ArrayList() }.add(value)
        }

        return t_2(status, sentAt, receivedAt, q_2(ce.G_2.F(builder.a)))
    }

    @JvmStatic
    fun writeResponse(response: t_2, sink: F_2) {
        sink.writeDecimalLong(response.a.toLong()).writeByte('\n'.code)
        sink.writeDecimalLong(response.b).writeByte('\n'.code)
        sink.writeDecimalLong(response.c).writeByte('\n'.code)

        val entries = response.d.a
        // Counts one line per value, not per name, so the count matches the lines the read loop
        // expects.
        val headerSize = entries.entries.sumOf { it.value.size }
        sink.writeDecimalLong(headerSize.toLong()).writeByte('\n'.code)
        for ((name, values) in entries) {
            for (value in values) {
                sink.writeUtf8(name).writeUtf8(":").writeUtf8(value).writeByte('\n'.code)
            }
        }
    }
}
