/*
 * Loads an image into one ImageView through Glide, configured by an ImageRequestBuilder. The
 * factory ties the loader to the view's own context. load checks that this context is still alive,
 * then builds the Glide request from the builder's model and options. Without listeners the
 * request goes straight into the view. With a success or drawable listener it goes into
 * ImageLoadTarget, which still sets the drawable on the view and then reports the outcome to those
 * listeners.
 */
package imageloading

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import image.loading.ImageRequestBuilder
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoader private constructor(
    private val context: Context,
    private val imageView: ImageView
) {

    companion object ImageLoaderFactory {

        fun create(imageView: ImageView): ImageLoader = ImageLoader(
            context = imageView.context,
            imageView = imageView
        )
    }

    fun load(
        url: String?,
        imageLoaderBuilder: ImageRequestBuilder
    ) {
        // The elvis return ends load with no request when the context is not alive, since Glide
        // refuses to start a load for a destroyed activity.
        val request =
            context.takeIf {
                it.isContextAlive()
            }?.let { safeContext ->

                Glide.with(safeContext)
                    .load(
                        imageLoaderBuilder.buildGlideModel(
                            url = url
                        )
                    )
                    .apply(
                        imageLoaderBuilder.buildRequestOptions()
                    )
            } ?: return

        // The custom target is used when a success listener or a drawableListener is set.
        val shouldTrackCallbacks =
            imageLoaderBuilder.getSuccessListener() != null ||
                imageLoaderBuilder.getDrawableListener() != null

        if (shouldTrackCallbacks) {
            request.applyCallbacks(
                imageLoaderBuilder
            )
        } else {
            request.into(imageView)
        }
    }

    private fun RequestBuilder<Drawable>.applyCallbacks(
        imageLoaderBuilder: ImageRequestBuilder
    ) {
        into(
            ImageLoadTarget(
                builder = imageLoaderBuilder,
                view = imageView
            )
        )
    }

    class ImageLoadTarget(
        private val builder: ImageRequestBuilder,
        view: ImageView
    ) : DrawableImageViewTarget(
        view
    ) {

        override fun onLoadFailed(
            errorDrawable: Drawable?
        ) {
            // super runs first, so the view already shows the error drawable when the listeners
            // are told.
            super.onLoadFailed(errorDrawable)

            builder.getSuccessListener()?.onError()
            builder.getDrawableListener()?.onError()
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // super sets the drawable on the view before the listeners run; onBitmapReady receives
            // a Bitmap converted from that drawable.
            super.onResourceReady(resource, transition)

            builder.getSuccessListener()?.onSuccess()
            builder.getDrawableListener()?.onBitmapReady(resource.toBitmap())
        }
    }
}
