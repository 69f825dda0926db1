/*
 * Converts the Uri to its string form and loads it through fromUri, like strings.
 */
package model.loader

import app.lambdas.fromUri
import request.LoadOptions
import android.net.Uri
import loading.LoadData

internal class UriModelLoader : ModelLoader<Uri, LoadData> {
    override fun load(model: Uri, options: LoadOptions): LoadData? {
        return fromUri(model.toString())
    }
}
