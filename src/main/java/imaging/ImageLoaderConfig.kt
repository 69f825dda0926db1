package imaging

import android.content.Context

/** Settings of the image loader; the builder keeps the application context the caches size from. */
class ImageLoaderConfig private constructor(val context: Context) {

    class Builder(context: Context) {
        val context: Context = context.applicationContext

        fun build(): ImageLoaderConfig = ImageLoaderConfig(context)
    }
}
