package app.resources

import android.content.Context
import assetsource.AssetProvider
import java.io.InputStream

/**
 * Opens the app's assets through the context it holds.
 */
class ResourceHolder(private val context: Context) : AssetProvider {
    override fun open(path: String): InputStream = context.assets.open(path)
}
