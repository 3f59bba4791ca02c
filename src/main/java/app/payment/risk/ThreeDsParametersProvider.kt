/*
 * Supplies two 3DS support flags, as "true" or "false" strings read from remote config. In the
 * checkout flow, each flag is that provider's own setting; outside it, is3dsNotOrderEnabled must
 * also be on.
 */
package app.payment.risk

import checkout.threeds.ThreeDsAdditionalDataProvider

import app.payment.remoteconfig.PaymentRemoteConfigService

class ThreeDsParametersProvider(private val paymentRemoteConfigService: PaymentRemoteConfigService) :
    ThreeDsAdditionalDataProvider {
    /**
     * The keys differ, so the map always holds exactly these two entries.
     */
    override suspend fun getThreeDsAdditionalData(isCheckoutFlow: Boolean): Map<String, String> =
        mapOf(
            getAdyenThreeDsEntry(isCheckoutFlow),
            getBraintreeThreeDsEntry(isCheckoutFlow)
        )

    /**
     * With Adyen enabled and not-order disabled, the value is "true" in checkout and "false"
     * otherwise.
     */
    private fun getAdyenThreeDsEntry(isCheckoutFlow: Boolean): Pair<String, String> {
        return if (isCheckoutFlow) Pair(
            "adyen_threeds2_supported",
            paymentRemoteConfigService.isAdyen3dsEnabled().toString()
        )
        else Pair(
            "adyen_threeds2_supported",
            (paymentRemoteConfigService.isAdyen3dsEnabled() && paymentRemoteConfigService.is3dsNotOrderEnabled()).toString()
        )
    }

    private fun getBraintreeThreeDsEntry(isCheckoutFlow: Boolean): Pair<String, String> {
        return if (isCheckoutFlow) Pair(
            "braintree_threeds2_supported",
            paymentRemoteConfigService.isNewPaymentBraintree3dsEnabled().toString()
        )
        else Pair(
            "braintree_threeds2_supported",
            (paymentRemoteConfigService.isNewPaymentBraintree3dsEnabled() && paymentRemoteConfigService.is3dsNotOrderEnabled()).toString()
        )
    }
}
