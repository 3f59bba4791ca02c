// Stand-in for Coil's ImageLoader, ImageRequest and its singleton loader (coil.Coil) under the renamed names app.image.ImageLoader, ImageRequest and ImageLoaders that the code imports.
package app.image

import android.content.Context

typealias ImageLoader = coil.ImageLoader

/**
 * `ImageRequest.Builder(context)` starts one of Coil's request builders.
 */
object ImageRequest {
    @Suppress("FunctionName")
    fun Builder(context: Context): coil.request.ImageRequest.Builder = coil.request.ImageRequest.Builder(context)
}

/**
 * `ImageLoaders[context]` gives the app's singleton image loader.
 */
object ImageLoaders {
    operator fun get(context: Context): ImageLoader = coil.Coil.imageLoader(context)
}
