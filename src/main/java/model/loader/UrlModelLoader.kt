/*
 * Reads the wrapped url as a string and loads it through fromPath, not fromUri.
 */
package model.loader

import app.lambdas.fromPath
import request.LoadOptions
import wrapper.UrlWrapper
import loading.LoadData

internal class UrlModelLoader : ModelLoader<UrlWrapper, LoadData> {
    override fun load(model: UrlWrapper, options: LoadOptions): LoadData? {
        return fromPath(model.url.asString())
    }
}
