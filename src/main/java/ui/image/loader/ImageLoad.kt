/*
 * Loads an image into the view through Coil's shared loader. The caller's block fills an
 * ImageRequestBuilder, whose built options are applied to a Coil request that targets this view,
 * and that request is then enqueued.
 */
package ui.image.loader

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import image.loading.ImageRequestBuilder

internal fun ImageView.loadImageDirectly(uri: String?, builder: ImageRequestBuilder.() -> Unit) {
    val requestBuilder = ImageRequestBuilder()
    builder(requestBuilder)

    val requestOptions = requestBuilder.buildImageRequest()
    Coil.imageLoader(context)
        .enqueue(
            ImageRequest.Builder(context)
                .data(uri)
                .target(this)
                .apply {
                    requestOptions(this)
                }.build()
        )
}
