package imageloader

import android.widget.ImageView
import image.loading.ImageRequestBuilder
import ui.image.loader.loadImage

/**
 * Loads the image at [url] into this view through the app's image loader (ui.image.loader), with
 * the request options that [load] sets.
 */
fun ImageView.loadString(url: String?, load: ImageRequestBuilder.() -> Unit = {}) {
    loadImage(url, load)
}
