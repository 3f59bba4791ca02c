/*
 * Extension functions that load images into an ImageView, choosing a path on each call from
 * ImageLoaderConfig.isEnabled(). When the flag is on, a Coil request is enqueued directly. When it
 * is off, the load is posted to the view and done through ImageLoader.create. Loads by URL type
 * first build a concrete URL from the view's current size.
 */
package ui.image.loader

import android.annotation.SuppressLint
import android.widget.ImageView
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import coil.util.CoilUtils
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import imageloader.ImageLoaderConfig
import imageloading.ImageLoader

@SuppressLint("CheckResult")
fun ImageView.clear() {
    // When the loader flag is off, clearing is done by loading a null uri through loadImage.
    if (ImageLoaderConfig.isEnabled()) {
        CoilUtils.dispose(this)
    } else {
        loadImage()
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadImage(uri: String? = null, builder: ImageRequestBuilder.() -> Unit = {}) {
    if (ImageLoaderConfig.isEnabled()) {
        loadImageDirectly(uri, builder)
    } else {
        // post defers the load to a later message on the view's queue instead of running it now.
        post { this.loadOnPost(uri, builder) }
    }
}

/**
 * Loads the image at [url]: the form in which most callers ask for [loadImage].
 */
fun ImageView.loadString(url: String?, load: ImageRequestBuilder.() -> Unit = {}) {
    loadImage(url, load)
}

internal fun ImageView.loadImageUrl(
    imageUrl: ImageUrl,
    builder: ImageRequestBuilder.() -> Unit = {}
) {
    loadUrlOfType(imageUrl.imageUrlType, imageUrl.baseUrl, imageUrl.provider, builder)
}

internal fun ImageView.loadUrlOfType(
    urlType: ImageUrlType,
    baseUrl: String? = null,
    provider: String? = null,
    builder: ImageRequestBuilder.() -> Unit = {}
) {

    // Uses the view's width and height at call time, which are 0 if the view has not been laid out
    // yet.
    val dynamicUrl =
        ImageUrlBuilder.buildUrlFromParts(
            this.viewSize(),
            urlType,
            baseUrl,
            provider
        )

    val isImageLoaderEnabled = ImageLoaderConfig.isEnabled()

    if (isImageLoaderEnabled) {
        loadImageDirectly(dynamicUrl, builder)
    } else {
        // Goes through loadImage, which checks the flag again and then posts the load.
        loadImage(dynamicUrl, builder)
    }
}

private fun ImageView.loadOnPost(imageUrl: String?, builder: ImageRequestBuilder.() -> Unit) {
    val imageLoader = ImageLoader.create(this)
    val requestBuilder = ImageRequestBuilder()
    builder(requestBuilder)
    imageLoader.load(imageUrl, requestBuilder)
}
