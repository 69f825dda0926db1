/*
 * Bundles several unrelated helpers behind one class whose integer kind, fixed at construction,
 * picks the branch each interface method takes: message initialization checks and sizes, a
 * three-way stream read, and the thread pool and name used for executors. The companion object
 * holds stateless utilities for index-range checks, array growth, path parsing and class-file
 * filtering. It also holds awaitTimeout, which polls the shared TimeoutNode queue and must run
 * while the caller holds the TimeoutNode class monitor.
 */
package grpc

import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import vl.ByteSequence
import vl.DataBuffer
import vl.FilePath
import vl.TimeoutNode
import wj.CodedInput
import wj.ExecutorLifecycle
import wj.MessageReader
import wj.PortProvider
import wj.SizeProvider
import wj.Utils
import wl.PathSupport

class ExecutorFactory: MessageMatcher, SizeProvider, MessageReader, ExecutorLifecycle, PortProvider {


    /**
     * Chooses the branch taken by matches, getSerializedSize, readFrom, createExecutorService and
     * toString: 0 selects the MessageListState casts, 2 and 3 the byte reads, and 5 the
     * default-executor naming.
     */
    @JvmField
    var kind: Int  = 0


    constructor(kind: Int){
       kind.also { this.kind = it }
    }

    /**
     * Any binding, null included, yields kind 1.
     */
    constructor(binding: Any?): this(1) {
    }

    /**
     * Kinds 9 through 27 are kept and anything else becomes 8, so (30, x) yields kind 8; marker is
     * ignored.
     */
    constructor(kind: Int, marker: Int): this(if (kind in 9..27) kind else 8)

    constructor(): this(0)


    /**
     * Kind 0 expects a MessageListState and every other kind a ProtoPayload; a message of the
     * wrong type fails with ClassCastException.
     */
    override fun matches(message: Any) = when(kind){
        0 -> (message as MessageListState).isInitialized
        else -> (message as ProtoPayload).isInitialized
    }

    override fun shutdownExecutor(executor: Any) {
        when(kind) {
            5 ->
            (executor as ExecutorService).shutdown()
            else -> (executor as ExecutorService).shutdown()
    }
}

    /**
     * Each call builds a new unbounded cached pool; only the thread-name pattern depends on kind.
     */
    override fun createExecutorService(): ExecutorService {
        return when(kind){
            5 ->
        Executors.newCachedThreadPool(
            Utils.threadFactory("grpc-default-executor-%d")
        )
            else -> Executors.newCachedThreadPool(
                Utils.threadFactory("grpc-okhttp-%d")
            )
        }
    }

    override fun getSerializedSize(message: Any) = when(kind){
        0 -> (message as MessageListState).serializedSize
        else -> (message as ProtoPayload).serializedSize
    }

    override fun readFrom(
        stream: CodedInput,
        byteArrayVal: Int,
        byteArray: Any?,
        length: Int
    ): Int {
        // Kind 2 reads one unsigned byte. Kind 3 fills byteArray from offset byteArrayVal and
        // returns the end offset, so offset 4 and length 6 give 10. Other kinds pass byteArray as
        // an OutputStream to writeTo and return 0.
        when (kind){
            2 -> return stream.readUnsignedByte()
            3 -> {
                stream.readBytes(length, byteArray as ByteArray, byteArrayVal)
                return length + byteArrayVal
            }
            else -> {
                stream.writeTo(byteArray as OutputStream, byteArrayVal)
                return 0
            }
        }

    }

    override fun getDefaultPort() = 443

    override fun toString(): String =
            when (kind) {
                5 -> "grpc-default-executor"
                else -> super.toString()
            }



    companion object {
        private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 8

        /**
         * Returns false only when the last path segment ends in .class, ignoring case, so
         * Foo.CLASS counts as a class file. The alternate separator is searched only when the
         * primary one is absent, and a bare two-byte drive path gives an empty name and returns
         * true.
         */
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            // The file name is whatever follows the last separator.
            val bytes = path.data
            var lastSeparator = ByteSequence.lastIndexOf(bytes, PathSupport.SEPARATOR)
            if (lastSeparator == -1) {
                lastSeparator = ByteSequence.lastIndexOf(bytes, PathSupport.ALT_SEPARATOR)
            }
            var name = bytes
            if (lastSeparator != -1) {
                name = ByteSequence.substring(bytes, lastSeparator + 1, 0, 2)
            } else if (path.driveLetter() != null && bytes.length() == 2) {
                name = ByteSequence.EMPTY
            }
            return !name.decodeUtf8().endsWith(".class", ignoreCase = true)
        }

        /**
         * Must be called while holding the TimeoutNode class monitor, since Object.wait throws
         * IllegalMonitorStateException otherwise. Returns head when the queue stayed empty for the
         * whole idle timeout, null when the caller should check again, or an expired node that has
         * been unlinked.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            // Get the next eligible node.
            val node = TimeoutNode.head!!.next

            // The queue is empty. Wait for something to be enqueued.
            if (node == null) {
                val startNanos = System.nanoTime()
                (TimeoutNode::class.java as Object).wait(TimeoutNode.IDLE_TIMEOUT_MILLIS)
                return if (TimeoutNode.head!!.next == null && System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS) {
                    TimeoutNode.head // The idle timeout elapsed.
                } else {
                    null // The situation has changed.
                }
            }
            // Later split for wait(millis, nanos): 2,500,000 ns becomes 2 ms plus 500,000 ns.
            val waitNanos = node.deadline - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                (TimeoutNode::class.java as Object).wait(
                        waitNanos / 1000000,
                        (waitNanos - waitNanos / 1000000 * 1000000L).toInt(),
                )
                return null
            }

            // The head of the queue has timed out. Remove it.
            TimeoutNode.head!!.next = node.next
            // Clearing next detaches the returned node from the rest of the queue.
            node.next = null
            return node
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index equal to size is allowed, so size 3 accepts 0
            // through 3.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, 0, 5) throws IndexOutOfBoundsException
            // while (3, 2, 5) throws IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                        "fromIndex: $fromIndex, toIndex: $toIndex, size: $size",
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Writes the string as UTF-8 into a fresh buffer and lets PathSupport.readPath parse it,
         * normalizing when asked.
         */
        @JvmStatic
        fun get(string: String, normalize: Boolean): FilePath {
            val buffer = DataBuffer()
            buffer.writeUtf8(string)
            return PathSupport.readPath(buffer, normalize)
        }

        // Grows by half, at least to minCapacity, capped near the maximum array size.
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            var newCapacity = oldCapacity + (oldCapacity shr 1)
            // Comparing by subtraction keeps an overflowed sum capped: old 2,000,000,000 and min
            // 2,000,000,001 give a negative newCapacity, yet both differences wrap positive, so
            // the result is MAX_ARRAY_SIZE.
            if (newCapacity - minCapacity < 0) {
                newCapacity = minCapacity
            }
            if (newCapacity - MAX_ARRAY_SIZE > 0) {
                // Only a minCapacity above MAX_ARRAY_SIZE returns Int.MAX_VALUE.
                newCapacity = if (minCapacity > MAX_ARRAY_SIZE) Int.MAX_VALUE else MAX_ARRAY_SIZE
            }
            return newCapacity
        }
    }
}
