package imageloader

import android.view.View
import android.widget.ImageView
import app.payment2.ImageUrlType
import image.loading.ImageRequestBuilder
import ui.image.loader.loadImage as requestLoadImage
import ui.image.loader.loadString as requestLoadString
import ui.image.loader.loadUrlOfType as requestLoadUrlOfType
import ui.image.loader.viewSize as measuredViewSize

/*
 * The ImageRequestBuilder loads (ui.image.loader) under the package these screens import them from,
 * beside this package's own ImageLoadRequest load.
 */

fun ImageView.loadString(url: String?, load: ImageRequestBuilder.() -> Unit = {}) = requestLoadString(url, load)

fun ImageView.loadImage(uri: String? = null, builder: ImageRequestBuilder.() -> Unit = {}) = requestLoadImage(uri, builder)

fun ImageView.loadUrlOfType(
    urlType: ImageUrlType,
    baseUrl: String? = null,
    provider: String? = null,
    builder: ImageRequestBuilder.() -> Unit = {}
) = requestLoadUrlOfType(urlType, baseUrl, provider, builder)

/** The view's measured size, as ui.image.loader's viewSize gives it. */
fun View.viewSize() = measuredViewSize()

@JvmName("viewSizeOf")
fun viewSize(view: View) = view.measuredViewSize()
