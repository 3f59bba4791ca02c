package app.image2

import imagesize.Dimension
import imagesize.ImageSize

internal class LargeBitmapPolicy(
    private val logger: Logger
) : BitmapSizePolicy() {
    /**
     * The answer depends only on the logger, as judged by LoggerUtil.
     */
    override fun isHardwareAllowed(): Boolean {
        return LoggerUtil.isLevelEnabled(
            logger
        )
    }

    override fun isAllowedForSize(size: ImageSize): Boolean {
        // Dimensions that are not fixed count as unbounded.
        val width = size.width
        // Both sides must exceed 100 px, so 150x80 is rejected but 150 with a non-fixed height
        // passes.
        if ((if (width is Dimension.FixedDimension) width.px else Int.MAX_VALUE) > MIN_SIZE_DIMENSION) {
            val height = size.height
            return (if (height is Dimension.FixedDimension) height.px else Int.MAX_VALUE) > MIN_SIZE_DIMENSION
        }
        return false
    }

    companion object {
        private const val MIN_SIZE_DIMENSION = 100
    }
}
