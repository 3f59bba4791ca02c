package navigator

/**
 * Navigation out of the Scan and Go scan screen.
 */
interface ScanAndGoNavigator {
    /** Leaves the scanner for the Scan and Go cart (the scanned items list). */
    fun navigateBackToCart()
}
