/*
 * Reports steps of the scan flow to analytics, sending each event to the Faster and Amplitude
 * providers. The steps covered are onboarding, scan start, lookup and read errors, empty bag,
 * address change and bag scan. Every handler invokes getScannedMerchant when it sends, so each
 * event carries the merchant value current at that moment rather than one captured at
 * construction. No state is kept between handlers, and nothing here requires them to be called in
 * any order.
 */
package app.feature.service

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.groceries.analytics2.GroceriesAddressChange
import app.groceries.analytics2.GroceriesClickStartJornadaHibrida
import app.groceries.analytics2.GroceriesClickStartScan
import app.groceries.analytics2.GroceriesEmptyBag
import app.groceries.analytics2.GroceriesItemNotFoundError
import app.groceries.analytics2.GroceriesReadError
import app.groceries.analytics2.GroceriesScanBag
import app.groceries.analytics2.GroceriesViewOnbording
import app.groceries.merchant.Configuration2
import app.groceries.scan.ScanItemEventRouter

/**
 * getScannedMerchant is called like a function, and its result is the first argument of every
 * event built below.
 */
internal class ScannedMerchantAnalytics(
    private val analytics: AnalyticsTracker,
    private val getScannedMerchant: Configuration2
) : ScanItemEventRouter {

    override fun onViewOnboarding() {
        analytics.sendEvent(
            GroceriesViewOnbording(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onClickStartScan() {
        analytics.sendEvent(
            GroceriesClickStartScan(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onItemNotFoundError() {
        analytics.sendEvent(
            GroceriesItemNotFoundError(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onEmptyBag() {
        analytics.sendEvent(
            GroceriesEmptyBag(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onAddressChange() {
        analytics.sendEvent(
            GroceriesAddressChange(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onClickStartJornadaHibrida() {
        analytics.sendEvent(
            GroceriesClickStartJornadaHibrida(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onScanBag() {
        analytics.sendEvent(
            GroceriesScanBag(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * This is the only handler with an extra input. errorCode is forwarded unchanged after the
     * merchant.
     */
    override fun onReadError(errorCode: String) {
        analytics.sendEvent(
            GroceriesReadError(getScannedMerchant(), errorCode),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
