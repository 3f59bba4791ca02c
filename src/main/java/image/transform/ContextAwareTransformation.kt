package image.transform

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/**
 * The Coil transformation for [ImageTransformation.ContextTransformation]: crops the image as a circle,
 * as the Glide options do for the same transformation (ImageRequestOptions: CircleCrop).
 */
class ContextAwareTransformation(
    private val context: Context
) : Transformation {

    private val circleCrop = CircleCropTransformation()

    override val cacheKey: String = ContextAwareTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = circleCrop.transform(input, size)
}
