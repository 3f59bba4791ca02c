package screen

/**
 * A tab screen that is told when its tab is selected again while shown, and when the user has
 * granted the shared location permission.
 */
interface VoucherPagerListener {
    fun onReenter()

    fun onSharedLocationPermissionAllowed()
}
