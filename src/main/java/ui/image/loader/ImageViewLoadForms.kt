package ui.image.loader

import android.widget.ImageView
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import image.loading.ImageRequestBuilder

/*
 * `load` is the name most callers give the loads of ImageViewLoad.kt; each form hands on to the
 * load that takes the same arguments.
 */

/** Loads the image at [url] (nothing to load when it is null). */
fun ImageView.load(url: String?, builder: ImageRequestBuilder.() -> Unit = {}) {
    loadImage(url, builder)
}

/** Loads the image of [url], built for this view's size (see [loadUrlOfType]). */
fun ImageView.load(url: ImageUrlType, builder: ImageRequestBuilder.() -> Unit = {}) {
    loadUrlOfType(url, builder = builder)
}

/** Loads the image of [imageUrl]: its type, base URL and provider (see [loadUrlOfType]). */
fun ImageView.load(imageUrl: ImageUrl, builder: ImageRequestBuilder.() -> Unit = {}) {
    loadImageUrl(imageUrl, builder)
}

/** Loads the image of [imageUrlType] under [baseUrl] and [provider], built for this view's size. */
fun ImageView.load(
    imageUrlType: ImageUrlType,
    baseUrl: String?,
    provider: String?,
    builder: ImageRequestBuilder.() -> Unit = {}
) {
    loadUrlOfType(imageUrlType, baseUrl, provider, builder)
}
