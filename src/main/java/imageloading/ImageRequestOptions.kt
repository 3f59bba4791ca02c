/*
 * Builds Glide request options and authorized image URLs. Placeholder and error images each prefer
 * a nonzero resource id over a drawable, and the transformation variant decides which crop runs.
 * buildGlideUrl attaches a bearer token header, or yields no URL when the credential cannot be
 * used.
 */
package imageloading

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.model.GlideUrl as ImageUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import image.transform.ImageTransformation

object ImageRequestOptions {

    fun buildRequestOptions(
        placeholderResId: Int,
        placeholderDrawable: Drawable?,
        errorResId: Int,
        errorDrawable: Drawable?,
        transformation: ImageTransformation?
    ): RequestOptions = RequestOptions().apply {
        // Zero means no resource id, so a placeholderResId of 0 with a non-null drawable uses the
        // drawable; when both are unset, no placeholder is set.
        if (placeholderResId != 0) {
            placeholder(placeholderResId)
        } else if (placeholderDrawable != null) {
            placeholder(placeholderDrawable)
        }

        if (errorResId != 0) {
            error(errorResId)
        } else if (errorDrawable != null) {
            error(errorDrawable)
        }

        // A null or unlisted transformation leaves Glide's defaults. BlurTransformation's radius
        // goes through toPx, so a radius of 8 at density 2 gives 16 px corners. Corner radii are
        // passed as given.
        when (transformation) {
            is ImageTransformation.ContextTransformation -> transform(CircleCrop())
            is ImageTransformation.NoTransformation -> dontTransform()
            is ImageTransformation.BlurTransformation ->
                transform(
                    CenterCrop(), RoundedCorners(
                        transformation.radius.toPx()
                    )
                )

            is ImageTransformation.CornerRadiiTransformation ->
                transform(
                    CenterCrop(),
                    GranularRoundedCorners(
                        transformation.topLeft,
                        transformation.topRight,
                        transformation.bottomRight,
                        transformation.bottomLeft
                    )
                )

            else -> Unit
        }
    }

    private fun buildAuthorizationHeader(token: String): Map<String, String> =
        mapOf(
            "Authorization" to "Bearer $token"
        )

    fun buildGlideUrl(
        url: String?,
        credential: String?
    ): ImageUrl? =
        when {
            // A blank credential counts as missing, so a token made only of spaces yields null
            // rather than an empty Bearer header.
            url == null || credential == null || credential.isBlank() -> null
            else -> ImageUrl(url) { buildAuthorizationHeader(credential) }
        }
}
