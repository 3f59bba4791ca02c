package app.restaurant.menu

/**
 * Lets a screen tell the host whether the bag bar may show while it is on top; screens show it
 * (under the bag's own conditions) unless they say otherwise.
 */
interface DialogCallbacks {
    fun isBagVisible(): Boolean = true

    /**
     * Whether the host hides its navigation while this screen is on top; screens leave it shown
     * unless they say otherwise.
     */
    fun hidesNavigation(): Boolean = false

    /** The defaults, for screens that hand these wishes to a behaviour object. */
    object Default : DialogCallbacks
}
