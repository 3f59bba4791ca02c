/*
 * Bitmap size policy that allows hardware bitmaps when LoggerUtil reports the logger's level as
 * enabled. It accepts a size only if both sides exceed 100 pixels, and it treats dimensions that
 * are not pixels as unbounded.
 */
package app.image2

import coil.size.Dimension
import coil.size.Size

internal class LargeBitmapPolicy(
    private val logger: Logger
) : BitmapSizePolicy() {
    override fun isHardwareAllowed(): Boolean {
        return LoggerUtil.isLevelEnabled(
            logger
        )
    }

    override fun isAllowedForSize(size: Size): Boolean {
        // Dimensions that are not fixed count as unbounded.
        val width = size.width
        // For example, 150x80 fails on height, while an undefined width with a height of 200
        // passes.
        if ((if (width is Dimension.Pixels) width.px else Int.MAX_VALUE) > MIN_SIZE_DIMENSION) {
            val height = size.height
            return (if (height is Dimension.Pixels) height.px else Int.MAX_VALUE) > MIN_SIZE_DIMENSION
        }
        return false
    }

    companion object {
        private const val MIN_SIZE_DIMENSION = 100
    }
}
