package app.moderation

import android.content.Context

/**
 * Checks that the model asset is a TFLite flatbuffer before an interpreter is built from it:
 * the file is longer than its header and carries the "TFL3" file identifier at bytes 4..7.
 * A missing or unreadable asset is not valid.
 */
internal class ModelValidator(private val context: Context) {

    fun validate(): Boolean {
        val header = ByteArray(HEADER_SIZE)
        val read = try {
            context.assets.open(MODEL_ASSET_PATH).use { input ->
                var total = 0
                while (total < HEADER_SIZE) {
                    val count = input.read(header, total, HEADER_SIZE - total)
                    if (count < 0) break
                    total += count
                }
                // Only a model with content after the header can be valid.
                if (total == HEADER_SIZE && input.read() >= 0) total + 1 else total
            }
        } catch (e: Exception) {
            return false
        }
        if (read <= HEADER_SIZE) return false
        return FILE_IDENTIFIER.indices.all { header[IDENTIFIER_OFFSET + it] == FILE_IDENTIFIER[it] }
    }

    private companion object {
        const val MODEL_ASSET_PATH = "moderation/model.tflite"
        const val HEADER_SIZE = 8
        const val IDENTIFIER_OFFSET = 4
        val FILE_IDENTIFIER = "TFL3".toByteArray(Charsets.US_ASCII)
    }
}
