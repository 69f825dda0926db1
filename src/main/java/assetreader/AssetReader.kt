package assetreader

import assetsource.AssetProvider
import java.io.IOException

object AssetReader {
    /**
     * The UTF-8 lines of the asset at [path], or null when it cannot be opened.
     */
    fun readLines(assets: AssetProvider, path: String): List<String>? {
        val stream = try {
            assets.open(path)
        } catch (e: IOException) {
            return null
        }
        return stream.bufferedReader(Charsets.UTF_8).use { it.readLines() }
    }
}
