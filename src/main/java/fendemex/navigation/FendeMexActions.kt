package fendemex.navigation

/**
 * The Scan and Go screens that can be opened: the scanner, the list of scanned items and the
 * onboarding for a merchant.
 */
interface FendeMexActions {
    fun openScanItem()

    fun openScannedItemsList()

    fun openOnboarding(merchantId: String)
}
