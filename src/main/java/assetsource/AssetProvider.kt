package assetsource

import java.io.InputStream

/**
 * Where asset files are read from; [open] throws an IOException for a missing file.
 */
interface AssetProvider {
    fun open(path: String): InputStream
}
