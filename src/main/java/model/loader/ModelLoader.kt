/*
 * Converts a model of type T, given options, into LoadData or null.
 */
package model.loader

import request.LoadOptions
import loading.LoadData

internal interface ModelLoader<T : Any, V : Any> {
    fun load(model: T, options: LoadOptions): LoadData?
}
