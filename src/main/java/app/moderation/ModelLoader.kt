/*
 * Reading the model tries two routes in turn: mapping the asset in place through its file
 * descriptor, then copying its bytes into a direct buffer. Ordinary exceptions on either route end
 * as null rather than propagating, while JVM errors are rethrown. The version text is trimmed and
 * replaced by a fixed fallback when it is missing or blank. The two methods share no state and can
 * be called in any order.
 */
package app.moderation

import android.content.Context
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

/**
 * Loads the model bytes and the version string from the APK assets (memory-mapped when possible).
 */
internal class ModelLoader(private val context: Context) {

    /**
     * Returns null only when mapping fails and the copy also fails or finds an empty asset.
     */
    fun loadModelBuffer(): ByteBuffer? {
        // onFailure rethrows JVM errors such as StackOverflowError, while other exceptions fall
        // through to getOrNull and trigger the copy fallback.
        val mapped = runCatching {
            // openFd works only for assets stored uncompressed, so a compressed asset throws here.
            // The descriptor covers the whole APK, so the mapping must start at startOffset and
            // span declaredLength.
            context.assets.openFd(MODEL_ASSET_PATH).use { afd ->
                FileInputStream(afd.fileDescriptor).use { input ->
                    input.channel.map(FileChannel.MapMode.READ_ONLY, afd.startOffset, afd.declaredLength)
                }
            }
        }.onFailure { e ->
            if (e is VirtualMachineError) throw e
        }.getOrNull()
        if (mapped != null) return mapped

        // Copy fallback: reads the entire asset into memory before building the buffer.
        return runCatching {
            context.assets.open(MODEL_ASSET_PATH).use { stream ->
                val bytes = stream.readBytes()
                // An empty asset yields null instead of a zero-capacity buffer.
                if (bytes.isEmpty()) return@runCatching null
                // put leaves the position at the end, so rewind resets it to 0 and readers see the
                // bytes from the start.
                ByteBuffer.allocateDirect(bytes.size)
                    .order(ByteOrder.nativeOrder())
                    .apply { put(bytes); rewind() }
            }
        }.onFailure { e ->
            // Running out of memory while copying the model is treated as "no model"
            if (e is OutOfMemoryError) return@onFailure
            // Other JVM errors still propagate; plain exceptions become null.
            if (e is VirtualMachineError) throw e
        }.getOrNull()
    }

    /**
     * A file holding only whitespace trims to "" and also yields the fallback, as does a missing
     * asset.
     */
    fun loadModelVersion(): String =
        runCatching {
            context.assets.open(MODEL_VERSION_ASSET_PATH)
                .use { it.readBytes().toString(Charsets.UTF_8).trim() }
                .ifEmpty { FALLBACK_MODEL_VERSION }
        }.onFailure { e ->
            if (e is VirtualMachineError) throw e
        }.getOrDefault(FALLBACK_MODEL_VERSION)

    private companion object {
        const val MODEL_ASSET_PATH = "moderation/model.tflite"

        const val MODEL_VERSION_ASSET_PATH = "moderation/model-version.txt"
        // Returned whenever no usable version text is found.
        const val FALLBACK_MODEL_VERSION = "none"
    }
}
