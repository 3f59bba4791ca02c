/*
 * Defines a closed set of image transformation requests. These are none, blur with a radius,
 * per-corner rounding whose radii default to 0 so only named corners round, or one that needs the
 * application context.
 */
package image.transform

import android.content.Context

sealed class ImageTransformation {

    object NoTransformation : ImageTransformation()

    class BlurTransformation(
        val radius: Int
    ) : ImageTransformation()

    class CornerRadiiTransformation(
        val topLeft: Float = 0F,
        val topRight: Float = 0F,
        val bottomRight: Float = 0F,
        val bottomLeft: Float = 0F
    ) : ImageTransformation()

    class ContextTransformation(
        val applicationContext: Context
    ) : ImageTransformation()
}
