package image.shape

import android.graphics.Bitmap
import coil.size.Size as ImageSize

/**
 * Applies a transformation to a [Bitmap].
 */
interface ImageTransformation {
    /** A String that distinguishes this transformation from others. */
    val cacheKey: String

    /** Return a new [Bitmap] by applying a transformation to [input]. */
    suspend fun transform(input: Bitmap, size: ImageSize): Bitmap
}
