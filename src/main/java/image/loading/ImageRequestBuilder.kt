/*
 * Collects image-loading settings and turns them into either a Glide model and options or a Coil
 * request configuration block. The settings are placeholder, error image, bearer credential,
 * listeners and transformation. Fluent setters return the builder, and each resource/drawable
 * setter pair clears its counterpart so the latest call picks the image source. buildGlideModel
 * and buildRequestOptions pass the state to ImageRequestOptions. buildImageRequest returns a
 * lambda that applies the same state to an ImageRequest.Builder and attaches private adapters that
 * forward Coil callbacks to whichever listener is registered.
 */
package image.loading

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import com.bumptech.glide.request.RequestOptions as ImageLoadOptions
import image.callback.ImageDrawableCallback
import image.transform.ContextAwareTransformation
import image.transform.ImageTransformation
import imageloading.ImageRequestOptions
import imagecallback.ImageLoadCallback

class ImageRequestBuilder {

    // Public for the builder blocks that assign them directly (null or 0: none).
    @set:JvmName("assignPlaceholderResId")
    var placeholderResId: Int? = 0
    /**
     * Each property setter here gets a JvmName so it does not share a name with the matching
     * fluent set method below.
     */
    @set:JvmName("assignPlaceholderDrawable")
    var placeholderDrawable: Drawable? = null
    @set:JvmName("assignErrorResId")
    var errorResId: Int? = 0
    @set:JvmName("assignErrorDrawable")
    var errorDrawable: Drawable? = null
    @set:JvmName("assignTransformation")
    var transformation: ImageTransformation? = null

    /**
     * When set, it is passed to ImageRequestOptions for the Glide model and sent as a Bearer
     * Authorization header by the Coil block.
     */
    private var credential: String? = null

    private var successListener: ImageLoadCallback? = null
    /**
     * If both listeners are set, the Coil block attaches only the drawable listener.
     */
    private var drawableListener: ImageDrawableCallback? = null

    /**
     * Resets errorResId to 0 because the Coil block prefers a nonzero resource id over a drawable;
     * without the reset an earlier id would hide this drawable.
     */
    fun setErrorDrawable(drawable: Drawable?): ImageRequestBuilder {
        this.errorDrawable = drawable

        this.errorResId = 0

        return this
    }

    /**
     * A null id is stored as 0, meaning none, and the drawable is cleared so this call alone
     * decides the error image.
     */
    fun setErrorResId(@DrawableRes drawableResId: Int?): ImageRequestBuilder {
        this.errorResId = drawableResId ?: 0

        this.errorDrawable = null

        return this
    }

    /**
     * Clears the resource id for the same precedence reason as setErrorDrawable.
     */
    fun setPlaceholderDrawable(drawable: Drawable?): ImageRequestBuilder {
        this.placeholderDrawable = drawable

        this.placeholderResId = 0

        return this
    }

    /**
     * A null id becomes 0; the drawable is cleared so the resource id is the only placeholder
     * source.
     */
    fun setPlaceholderResId(@DrawableRes drawableResId: Int?): ImageRequestBuilder {
        this.placeholderResId = drawableResId ?: 0

        this.placeholderDrawable = null

        return this
    }

    fun setCredential(credential: String): ImageRequestBuilder {
        this.credential = credential

        return this
    }

    fun setDrawableListener(listener: ImageDrawableCallback?): ImageRequestBuilder {
        this.drawableListener = listener

        return this
    }

    fun getDrawableListener(): ImageDrawableCallback? {
        return drawableListener
    }

    fun getSuccessListener(): ImageLoadCallback? {
        return successListener
    }

    fun setSuccessListener(listener: ImageLoadCallback?): ImageRequestBuilder {
        this.successListener = listener

        return this
    }

    /**
     * Accepts only non-null values; assigning null through the property instead leaves the Coil
     * block with an empty transformation list.
     */
    fun setTransformation(transformation: ImageTransformation): ImageRequestBuilder {
        this.transformation = transformation

        return this
    }

    /**
     * Returns whatever ImageRequestOptions.buildGlideUrl builds from the url and credential. If
     * that is null, it returns the plain url, which may itself be null.
     */
    fun buildGlideModel(url: String?): Any? {
        val options = ImageRequestOptions
        val glideUrl = options.buildGlideUrl(url, credential)

        return glideUrl ?: url
    }

    /**
     * Null resource ids are passed on as 0, the same "none" value the setters use.
     */
    fun buildRequestOptions(): ImageLoadOptions {
        val options = ImageRequestOptions

        return options.buildRequestOptions(
            placeholderResId ?: 0,
            placeholderDrawable,
            errorResId ?: 0,
            errorDrawable,
            transformation
        )
    }

    /**
     * Routes Coil success and error to the builder's success listener. The listener is looked up
     * when the callback fires, so it follows later changes on the builder.
     */
    private class ImageLoadSuccessCallback(private val builder: ImageRequestBuilder) : ImageRequest.Listener {

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            val successCallback = builder.getSuccessListener()

            successCallback?.onSuccess()
        }

        override fun onStart(request: ImageRequest) {
            // no-op
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            val errorCallback = builder.getSuccessListener()

            errorCallback?.onError()
        }

        override fun onCancel(request: ImageRequest) {
            // no-op
        }
    }

    /**
     * Hands the loaded drawable to the drawable listener as a bitmap; errors go to the same
     * listener's onError.
     */
    private class ImageLoadDrawableCallback(private val builder: ImageRequestBuilder) : ImageRequest.Listener {

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            val drawableCallback = builder.getDrawableListener()

            drawableCallback?.onBitmapReady(result.drawable.toBitmap())
        }

        override fun onStart(request: ImageRequest) {
            // no-op
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            val errorCallback = builder.getDrawableListener()

            errorCallback?.onError()
        }

        override fun onCancel(request: ImageRequest) {
            // no-op
        }
    }

    // Reads the builder state each time the returned block is applied
    fun buildImageRequest(): (ImageRequest.Builder) -> Unit {
        return {
            // Null ids are treated as 0, so a zero id means the drawable, if any, is used instead.
            val placeholderResId = this.placeholderResId ?: 0
            val errorResId = this.errorResId ?: 0
            // A resource id wins over a drawable. The same image is also set as fallback, which
            // Coil shows when the request data is null.
            if (placeholderResId != 0) {
                it.placeholder(placeholderResId)

                it.fallback(placeholderResId)
            } else if (placeholderDrawable != null) {
                it.placeholder(placeholderDrawable)

                it.fallback(placeholderDrawable)
            }

            if (errorResId != 0) {
                it.error(errorResId)
            } else if (errorDrawable != null) {
                it.error(errorDrawable)
            }

            if (drawableListener != null) {
                // Hardware bitmaps are turned off so the result can be converted with toBitmap and
                // read as pixel data in ImageLoadDrawableCallback.
                it.allowHardware(false)
                it.listener(ImageLoadDrawableCallback(this))
            } else if (successListener != null) {
                it.listener(ImageLoadSuccessCallback(this))
            }

            if (credential != null) {
                // For example, credential abc produces the header "Authorization: Bearer abc".
                it.addHeader("Authorization", "Bearer ".plus(credential))
            }

            val transformation = this.transformation
            // A list is always set. It stays empty when transformation is null or matches no case,
            // and then no transformation is applied.
            it.transformations(arrayListOf<Transformation>().apply {
                if (transformation is ImageTransformation.ContextTransformation) {
                    add(ContextAwareTransformation(transformation.applicationContext))
                } else if (transformation is ImageTransformation.NoTransformation) {
                    add(CircleCropTransformation())
                } else if (transformation is ImageTransformation.BlurTransformation) {
                    // The radius is doubled and used on all four corners; radius 8 gives 16f per
                    // corner.
                    val multiplier = 2
                    val radius = multiplier * transformation.radius.toFloat()

                    add(RoundedCornersTransformation(radius, radius, radius, radius))
                } else if (transformation is ImageTransformation.CornerRadiiTransformation) {
                    add(RoundedCornersTransformation(
                        topLeft = transformation.topLeft,
                        topRight = transformation.topRight,
                        bottomLeft = transformation.bottomLeft,
                        bottomRight  = transformation.bottomRight
                    ))
                }
            })
        }
    }
}
