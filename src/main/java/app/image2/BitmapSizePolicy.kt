package app.image2

import coil.size.Size

/**
 * Decides whether hardware bitmaps may be used, in general and for an image of a given size.
 */
internal abstract class BitmapSizePolicy {

    abstract fun isHardwareAllowed(): Boolean

    abstract fun isAllowedForSize(size: Size): Boolean
}
