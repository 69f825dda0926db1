/*
 * Adapts one of three byte destinations to java.io.OutputStream, chosen by the integer mode: 0
 * forwards to a FileOutputStream, 1 to a ByteSink, and any other value to a SegmentBuffer. The two
 * secondary constructors set modes 0 and 1, so a SegmentBuffer target needs the primary
 * constructor with another mode. Each override switches on mode and casts target, so a target that
 * does not match its mode throws ClassCastException on first use.
 */
package app.datastore

import app.io.ByteSink
import app.io.SegmentBuffer
import java.io.FileOutputStream
import java.io.OutputStream

class DelegatingOutputStream(
        val target: Any,
        var mode: Int,
) : OutputStream() {
    constructor(out: FileOutputStream) : this(out, 0)

    constructor(sink: ByteSink) : this(sink, 1)

    override fun write(buffer: ByteArray) {
        when (mode) {
            0 -> {
                (target as FileOutputStream).write(buffer)
            }
            else -> {
                // Other modes use OutputStream's default, which sends the whole array through
                // write(buffer, 0, buffer.size) below.
                super.write(buffer)
            }
        }
    }

    override fun write(b: Int) {
        when (mode) {
            0 -> {
                (target as FileOutputStream).write(b)
            }
            1 -> {
                write(byteArrayOf(b.toByte()), 0, 1)
            }
            else -> {
                (target as SegmentBuffer).writeByte(b)
            }
        }
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        when (mode) {
            0 -> {
                (target as FileOutputStream).write(buffer, offset, length)
            }
            1 -> {
                (target as ByteSink).writeBytes(offset, buffer, length)
            }
            else -> {
                (target as SegmentBuffer).writeRange(offset, buffer, length)
            }
        }
    }

    override fun flush() {
        when (mode) {
            0 -> {
                (target as FileOutputStream).flush()
            }
            2 -> {
            }
            else -> {
                super.flush()
            }
        }
    }

    override fun close() {
        // Closing in mode 0 or 2 does nothing, so that FileOutputStream or SegmentBuffer stays
        // open.
        when (mode) {
            0 -> {
            }
            2 -> {
            }
            else -> {
                super.close()
            }
        }
    }

    override fun toString(): String {
        return when (mode) {
            2 -> "${target as SegmentBuffer}.outputStream()"
            else -> super.toString()
        }
    }
}
