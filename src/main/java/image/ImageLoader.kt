package image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.payment2.ImageUrlType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import image.loading.ImageUrlBuilder
import imagecallback.ImageLoadCallback
import imageloading.isContextAlive
import ui.image.loader.viewSize

/**
 * Static image adapters that the data-binding classes call to fill an ImageView, loading through
 * Glide.
 */
object ImageLoader {

    /**
     * Loads [url], or when it is null the address built from [imageUrlType] (with optional
     * [baseUrl] and [provider]) for the view's current size. Drawables win over resource ids;
     * [circleCrop] crops to a circle, otherwise [cornerRadiusDp] rounds the corners;
     * [callback] hears whether the load succeeded.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        imageUrlType: ImageUrlType?,
        baseUrl: String?,
        provider: String?,
        placeholder: Drawable?,
        @DrawableRes placeholderRes: Int?,
        error: Drawable?,
        @DrawableRes errorRes: Int?,
        circleCrop: Boolean?,
        callback: ImageLoadCallback?,
        cornerRadiusDp: Int?
    ) {
        // A finished or destroyed activity makes the load a no-op, as Glide would throw.
        if (!view.context.isContextAlive()) return

        val address = url ?: imageUrlType?.let {
            ImageUrlBuilder.buildUrlFromParts(view.viewSize(), it, baseUrl, provider)
        }

        var request = Glide.with(view).load(address)
        request = when {
            placeholder != null -> request.placeholder(placeholder)
            placeholderRes != null && placeholderRes != 0 -> request.placeholder(placeholderRes)
            else -> request
        }
        request = when {
            error != null -> request.error(error)
            errorRes != null && errorRes != 0 -> request.error(errorRes)
            else -> request
        }
        if (circleCrop == true) {
            request = request.circleCrop()
        } else if (cornerRadiusDp != null && cornerRadiusDp > 0) {
            val radiusPx = (cornerRadiusDp * view.resources.displayMetrics.density).toInt()
            request = request.transform(RoundedCorners(radiusPx))
        }
        if (callback != null) {
            request = request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onError()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onSuccess()
                    return false
                }
            })
        }
        request.into(view)
    }

    /** Loads [url] into [view], showing [placeholder] while loading and on failure. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable? = null) {
        loadImage(view, url, null, null, null, placeholder, null, placeholder, null, null, null, null)
    }

    /** Loads [url] into [view], showing the drawable resource [placeholderRes] while loading and on failure. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholderRes: Int) {
        loadImage(view, url, null, null, null, null, placeholderRes, null, placeholderRes, null, null, null)
    }

    /** Shows the drawable resource [resId] in [view]; 0 or null clears the image. */
    @JvmStatic
    fun setImageRes(view: ImageView, @DrawableRes resId: Int?) {
        view.setImageResource(resId ?: 0)
    }
}
