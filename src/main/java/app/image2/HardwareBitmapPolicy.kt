package app.image2

import coil.size.Size

/**
 * Policy that answers every hardware bitmap question with the fixed [allowHardware] flag.
 */
internal class HardwareBitmapPolicy(private val allowHardware: Boolean) : BitmapSizePolicy() {

    override fun isHardwareAllowed(): Boolean {
        return allowHardware
    }

    /**
     * The size is ignored, so every size gets the same answer as isHardwareAllowed.
     */
    override fun isAllowedForSize(size: Size): Boolean {
        return allowHardware
    }
}
