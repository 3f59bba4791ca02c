/*
 * Extension functions on ImageView that turn a URL, or a typed URL descriptor, into a load request
 * through loadString or loadUrlOfType, then set the request's options in a trailing lambda:
 * placeholder and error drawables, a transformation, or a success listener. Several helpers return
 * without loading when the URL is null, while loadImageWithOptions and loadImageWithCallback pass
 * a possibly null URL straight on. The private getLastDrawable picks a random entry from a
 * TypedArray on each call and falls back to a single drawable otherwise.
 */
package imageloader2

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ids.DrawableResources
import app.payment2.ImageUrlType
import imagecallback.ImageLoadCallback
import image.loading.ImageUrlBuilder
import image.transform.ImageTransformation
import kotlin.random.Random
import ui.image.loader.loadUrlOfType
import ui.image.loader.loadString
import ui.image.loader.viewSize

// Picks a random drawable from the array, or falls back to the given drawable
private fun getLastDrawable(typedArray: TypedArray?, drawable: Drawable?): Drawable? {
    // The length check keeps Random.nextInt away from 0, which would throw; a length of 3 yields
    // index 0, 1 or 2. A null or empty array returns drawable, which may itself be null.
    return when {
        typedArray != null && typedArray.length() > 0 ->
            typedArray.getDrawable(Random.nextInt(typedArray.length()))
        else -> drawable
    }
}

fun ImageView.loadUrlWithPlaceholderRes(url: String?, @DrawableRes resId: Int) {
    // A load starts only when both the URL and the resolved drawable are non-null; otherwise the
    // view is left as it is.
    val drawable = ContextCompat.getDrawable(context, resId)
    url?.let { urlValue ->
        drawable?.let { placeHolder ->
            loadPhoto(urlValue, placeHolder)
        }
    }
}


fun ImageView.loadPhotoWithDescription(
    url: String?,
    contentDescription: String?,
    placeHolder: Drawable?,
    addTransformation: Boolean
) {
    // A null description leaves any description already on the view in place.
    contentDescription?.let { setContentDescription(it) }
    loadUrlOfType(ImageUrlType.DiscoveryUrl(url)) {
        // One drawable serves as both placeholder and error image.
        setPlaceholderDrawable(placeHolder)
        setErrorDrawable(placeHolder)
        if (addTransformation) setTransformation(ImageTransformation.NoTransformation)
    }
}


fun ImageView.setDrawableResource(imageResourceId: Int?) {
    // Null and 0 are both skipped, so the current image stays; 0 is never a valid resource id.
    imageResourceId?.takeIf { it != 0 }
        ?.also { setImageDrawable(ContextCompat.getDrawable(context, it)) }
}

fun ImageView.loadImageWithOptions(
    imageUrlFullPath: String? = null,
    imageUrlType: ImageUrlType? = null,
    imageBaseUrl: String? = null,
    imageUrlProvider: String? = null,
    placeholderDrawable: Drawable? = null,
    placeholderArray: TypedArray? = null,
    errorDrawable: Drawable? = null,
    errorArray: TypedArray? = null,
    noTransformation: Boolean? = null,
    contextTransformation: Boolean? = null,
    blurRadius: Int? = null
) {
    // The full path wins, so the type, base URL and provider are ignored whenever imageUrlFullPath
    // is set; with neither set, loadString receives null.
    loadString(
        when {
            imageUrlFullPath != null -> {
                ImageUrlBuilder.applyResolution(imageUrlFullPath, viewSize())
            }

            imageUrlType != null -> {
                ImageUrlBuilder.buildUrlFromParts(
                    viewSize(),
                    imageUrlType,
                    imageBaseUrl,
                    imageUrlProvider
                )
            }

            else -> null
        }
    ) {
        // Each call with an array draws a fresh random entry, so repeated loads into one view may
        // show different placeholders.
        setPlaceholderDrawable(getLastDrawable(placeholderArray, placeholderDrawable))
        setErrorDrawable(getLastDrawable(errorArray, errorDrawable))
        // Null and false act the same for both flags; each flag, and blurRadius, is checked on its
        // own, so several setTransformation calls can run in one request.
        if (noTransformation == true) setTransformation(ImageTransformation.NoTransformation)
        if (contextTransformation == true) setTransformation(ImageTransformation.ContextTransformation(this@loadImageWithOptions.context.applicationContext))
        if (blurRadius != null) setTransformation(ImageTransformation.BlurTransformation(blurRadius))
    }
}

fun ImageView.loadPhotoOrDefault(url: String?) {
    // Null and empty URLs both show the fixed placeholder resource directly, with no load request.
    if (url.isNullOrEmpty()) {
        setImageResource(DrawableResources.placeholderImage)
    } else {
        loadUrlOfType(
            ImageUrlType.PaymentIconUrl(url)
        )
    }
}

fun ImageView.loadPhoto(photoUrl: String, placeHolder: Drawable) {
    // Placeholder and error image are the same drawable, and both arguments must be non-null.
    loadString(photoUrl) {
        setTransformation(ImageTransformation.NoTransformation)
        setPlaceholderDrawable(placeHolder)
        setErrorDrawable(placeHolder)
    }
}

fun ImageView.loadPhotoIfPresent(url: String?, placeHolder: Drawable) {
    if (url != null) loadPhoto(url, placeHolder)
}

fun ImageView.loadRoundedImage(url: String?) {
    // A null URL does nothing; otherwise a blur with a fixed radius of 4 is applied.
    url?.let {
        loadUrlOfType(ImageUrlType.DishUrl(it)) {
            setTransformation(ImageTransformation.BlurTransformation(4))
        }
    }
}

fun ImageView.loadImageWithCallback(
    addTransformation: Boolean,
    url: String?,
    placeHolderDrawable: Int,
    errorDrawable: Int,
    callback: (Boolean) -> Unit
) {
    loadString(url) {
        if (addTransformation) setTransformation(ImageTransformation.NoTransformation)
        // These take resource ids, unlike the Drawable-based helpers.
        setPlaceholderResId(placeHolderDrawable)
        setErrorResId(errorDrawable)
        // The listener maps success to true and error to false for the caller's callback.
        setSuccessListener(object : ImageLoadCallback {
            override fun onSuccess() {
                callback(true)
            }

            override fun onError() {
                callback(false)
            }
        })
    }
}

fun ImageView.loadUrl(url: String?) {
    // A null URL means no call; no options are set on the request.
    url?.let { loadString(it) }
}

fun ImageView.loadImageWithLoadedPlaceholder(
    url: String?,
    customPlaceholderDrawable: Drawable?
) {
    url?.let {
        loadUrlOfType(ImageUrlType.RestaurantHeaderUrl(it)) {
            // Only the error image is set here; no placeholder is configured.
            setErrorDrawable(customPlaceholderDrawable)
        }
    }
}

fun ImageView.loadCircularImage(url: String?, customErrorDrawable: Drawable?) {
    url?.let {
        loadUrlOfType(ImageUrlType.RestaurantUrl(it)) {
            setTransformation(ImageTransformation.NoTransformation)
            // A null error drawable is skipped rather than passed on, unlike
            // loadImageWithLoadedPlaceholder, which passes its drawable even when null.
            customErrorDrawable?.let { drawable -> setErrorDrawable(drawable) }
        }
    }
}
