package imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ImageRequest
import imagecallback.ImageLoadCallback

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

/** Loads the image at [url] into this view through the app's Coil loader. */
fun ImageView.load(url: String?, builder: ImageLoadRequest.() -> Unit = {}) {
    val options = ImageLoadRequest().apply(builder)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            options.placeholderResId?.takeIf { it != 0 }?.let { placeholder(it) }
            options.errorResId?.takeIf { it != 0 }?.let { error(it) }
        }
        .listener(
            onError = { _, _ -> options.callback?.onError() },
            onSuccess = { _, _ -> options.callback?.onSuccess() },
        )
        .build()
    Coil.imageLoader(context).enqueue(request)
}
