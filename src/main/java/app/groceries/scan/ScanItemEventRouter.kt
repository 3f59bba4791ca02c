package app.groceries.scan

/**
 * Analytics hooks of the Scan and Go journey: onboarding, scanning and the scanned bag.
 */
interface ScanItemEventRouter {
    fun onViewOnboarding()

    fun onClickStartScan()

    fun onItemNotFoundError()

    fun onEmptyBag()

    fun onAddressChange()

    fun onClickStartJornadaHibrida()

    fun onScanBag()

    fun onReadError(errorCode: String)
}
