package app.feature.service

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.groceries.analytics2.GroceriesAddressChangeEvent
import app.groceries.analytics2.GroceriesClickStartJornadaHibridaEvent
import app.groceries.analytics2.GroceriesClickStartScanEvent
import app.groceries.analytics2.GroceriesEmptyBagEvent
import app.groceries.analytics2.GroceriesItemNotFoundErrorEvent
import app.groceries.analytics2.GroceriesReadErrorEvent
import app.groceries.analytics2.GroceriesScanBagEvent
import app.groceries.analytics2.GroceriesViewOnboardingEvent
import app.groceries.merchant.Configuration2
import app.groceries.scan.ScanItemEventRouter

/**
 * Every groceries scan event carries the merchant returned by `getScannedMerchant`, which is read
 * again at each send, so changes to it show up in later events.
 */
internal class ScannedMerchantAnalytics(
    private val analytics: AnalyticsTracker,
    private val getScannedMerchant: Configuration2
) : ScanItemEventRouter {

    /**
     * Events go to Faster and Amplitude, in this order, for every hook in this class.
     */
    override fun onViewOnboarding() {
        analytics.sendEvent(
            GroceriesViewOnboardingEvent(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onClickStartScan() {
        analytics.sendEvent(
            GroceriesClickStartScanEvent(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onItemNotFoundError() {
        analytics.sendEvent(
            GroceriesItemNotFoundErrorEvent(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onEmptyBag() {
        analytics.sendEvent(
            GroceriesEmptyBagEvent(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onAddressChange() {
        analytics.sendEvent(
            GroceriesAddressChangeEvent(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onClickStartJornadaHibrida() {
        analytics.sendEvent(
            GroceriesClickStartJornadaHibridaEvent(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onScanBag() {
        analytics.sendEvent(
            GroceriesScanBagEvent(getScannedMerchant()),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * `errorCode` is forwarded unchanged next to the merchant.
     */
    override fun onReadError(errorCode: String) {
        analytics.sendEvent(
            GroceriesReadErrorEvent(getScannedMerchant(), errorCode),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
