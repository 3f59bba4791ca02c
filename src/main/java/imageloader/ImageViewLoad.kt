package imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import imagecallback.ImageLoadCallback
import ui.image.loader.loadImage

/** What a [load] call may set: the drawables shown before and instead of the image, and who hears the outcome. */
class ImageLoadRequest {
    @DrawableRes
    var placeholderResId: Int? = null

    @DrawableRes
    var errorResId: Int? = null

    internal var callback: ImageLoadCallback? = null
        private set

    fun placeholder(@DrawableRes resId: Int?) {
        placeholderResId = resId
    }

    fun successListener(callback: ImageLoadCallback?) {
        this.callback = callback
    }
}

/** Loads the image at [url] into this view through the app's image loader (ui.image.loader). */
fun ImageView.load(url: String?, builder: ImageLoadRequest.() -> Unit = {}) {
    val options = ImageLoadRequest().apply(builder)
    loadImage(url) {
        setPlaceholderResId(options.placeholderResId)
        setErrorResId(options.errorResId)
        setSuccessListener(options.callback)
    }
}
