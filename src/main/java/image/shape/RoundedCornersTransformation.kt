/*
 * Produces a bitmap of the requested size, or of the input's size when the request is original.
 * The input is centered in it and clipped to a rectangle with four independently rounded corners.
 * The output size comes from the resolved target size divided by a fill scale factor. The input is
 * painted through a clamped BitmapShader along a rounded-rect path. Equality, hashCode and
 * cacheKey all depend only on the four radii.
 */
package image.shape

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import app.image2.BitmapConfigHelper
import app.image2.ConfigurationUtils
import image.scale.ScaleCalculator
import coil.size.Size
import image.size.ImageSizeUtils
import image.size.ScaleType
import kotlin.math.roundToInt

/**
 * A [ImageTransformation] that crops an image with rounded corners of the given radii.
 * Default is square corners (0 radii)
 */
class RoundedCornersTransformation(
    private val topLeftRadius: Float = 0f,
    private val topRightRadius: Float = 0f,
    private val bottomLeftRadius: Float = 0f,
    private val bottomRightRadius: Float = 0f
) : ImageTransformation {
    /**
     * Construction fails with IllegalArgumentException if any radius is negative.
     */
    init {
        require(
            topLeftRadius >= 0 &&
                topRightRadius >= 0 &&
                bottomLeftRadius >= 0 &&
                bottomRightRadius >= 0
        ) {
            "All radii must be >= 0."
        }
    }

    /**
     * Listing all four radii keeps results with different corners apart in the cache, in top-left,
     * top-right, bottom-left, bottom-right order.
     */
    override val cacheKey: String
        get() = RoundedCornersTransformation::class.java.name +
            "-$topLeftRadius,$topRightRadius,$bottomLeftRadius,$bottomRightRadius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val scaleType = ScaleType.FILL
        // For an original size the input's own dimensions are used; otherwise each dimension is
        // resolved under FILL.
        val width = if (ImageSizeUtils.isOriginal(size)) {
            input.width
        } else {
            ConfigurationUtils.resolveDimension(
                size.width,
                scaleType
            )
        }
        val height = if (ImageSizeUtils.isOriginal(size)) {
            input.height
        } else {
            ConfigurationUtils.resolveDimension(
                size.height,
                scaleType
            )
        }
        // The scale factor comes from the input and target dimensions under FILL.
        val scale = ScaleCalculator.calculateScale(
            input.width,
            input.height,
            width,
            height,
            scaleType
        )

        // Target width 100 with scale 0.5 gives outWidth 200; rounding to the nearest integer can
        // differ by one pixel from the exact quotient.
        val outWidth = (width / scale).roundToInt()
        val outHeight = (height / scale).roundToInt()
        val output = Bitmap.createBitmap(
            outWidth,
            outHeight,
            BitmapConfigHelper.getConfig(input)
        )

        val canvas = Canvas(output)
        // Clearing leaves every pixel outside the drawn path fully transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val matrix = Matrix()
        // Centers the input. For a 300x200 input and a 200x200 output the offset is (-50, 0).
        matrix.setTranslate(
            (outWidth - input.width) / 2f,
            (outHeight - input.height) / 2f
        )

        // CLAMP repeats the input's edge pixels wherever the centered input does not cover the
        // output.
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        // addRoundRect takes x,y radius pairs clockwise from the top-left, so bottom-right comes
        // before bottom-left, unlike the constructor order.
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        // The rounded rectangle spans the whole output canvas.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return output
    }

    /**
     * Two instances are equal only when all four radii match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RoundedCornersTransformation) {
            if (topLeftRadius == other.topLeftRadius &&
                topRightRadius == other.topRightRadius &&
                bottomLeftRadius == other.bottomLeftRadius &&
                bottomRightRadius == other.bottomRightRadius
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Combines the same four radii that equals compares, so equal instances share a hash code.
     */
    override fun hashCode(): Int {
        var result = topLeftRadius.hashCode()
        result = 31 * result + topRightRadius.hashCode()
        result = 31 * result + bottomLeftRadius.hashCode()
        result = 31 * result + bottomRightRadius.hashCode()
        return result
    }
}
