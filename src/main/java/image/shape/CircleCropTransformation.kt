/*
 * Crops a bitmap to a circle whose diameter is the input's shorter side. It paints a filled
 * circle, then draws the centered input over it in SRC_IN mode, so only pixels inside the circle
 * remain.
 */
package image.shape

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.image2.BitmapConfigHelper
import coil.size.Size
import kotlin.math.min

/** A [ImageTransformation] that crops an image as a circle. */
class CircleCropTransformation : ImageTransformation {
    override val cacheKey: String = CircleCropTransformation::class.java.name
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // For a 200x100 input, minSize is 100 and radius is 50, giving a 100x100 output.
        val minSize = min(input.width, input.height)
        val radius = minSize / 2f
        val output = Bitmap.createBitmap(minSize, minSize, BitmapConfigHelper.getConfig(input))
        val canvas = Canvas(output)
        canvas.drawCircle(radius, radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Offsets center the input. For 200x100 it is drawn at (-50, 0), which trims 50 pixels
        // from each side.
        canvas.drawBitmap(
            input,
            radius - input.width / 2f,
            radius - input.height / 2f,
            paint
        )
        return output
    }

    /**
     * All instances are equal because the class has no configuration, which matches the single
     * class-name cacheKey.
     */
    override fun equals(other: Any?) = other is CircleCropTransformation
    override fun hashCode(): Int = CircleCropTransformation::class.java.hashCode()
}
