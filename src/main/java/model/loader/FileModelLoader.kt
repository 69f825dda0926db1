/*
 * Hands the file's path string to fromPath and returns whatever LoadData it yields.
 */
package model.loader

import app.lambdas.fromPath
import request.LoadOptions
import java.io.File
import loading.LoadData

internal class FileModelLoader : ModelLoader<File, LoadData> {
    override fun load(model: File, options: LoadOptions): LoadData? {
        return fromPath(model.path)
    }
}
