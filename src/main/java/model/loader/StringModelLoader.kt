/*
 * Passes the string model to fromUri unchanged and returns its LoadData or null.
 */
package model.loader

import app.lambdas.fromUri
import request.LoadOptions
import loading.LoadData

internal class StringModelLoader : ModelLoader<String, LoadData> {
    override fun load(model: String, options: LoadOptions): LoadData? {
        return fromUri(model)
    }
}
