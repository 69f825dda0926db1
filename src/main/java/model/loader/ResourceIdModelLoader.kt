/*
 * Maps a resource id to LoadData by building an android.resource URI and passing it to fromUri.
 */
package model.loader

import app.lambdas.fromUri
import request.LoadOptions
import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.Context
import android.content.res.Resources
import loading.LoadData

internal class ResourceIdModelLoader : ModelLoader<Int, LoadData> {

    override fun load(model: Int, options: LoadOptions): LoadData? {
        val context: Context = options.context
        return try {
            // An unknown id makes getResourceEntryName throw, and the catch below returns null.
            if (context.resources.getResourceEntryName(model) == null) return null
            val haversineUri = fromUri(SCHEME_ANDROID_RESOURCE + "://" + context.packageName + '/' + model)
            haversineUri

        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
