/*
 * Builds the card stack action list by appending, to the names from the injected string list
 * source, the paths of the two gift card pages whose remote config flags are currently off.
 */
package app.payment.usecase

import app.deeplink.AppPage
import app.deeplink.StringListSource
import app.payment.remoteconfig.PaymentRemoteConfigService

class CardStackActionsProviderImpl (
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val validCardStackActionsProvider: StringListSource
) : CardStackActionsProvider {

    override operator fun invoke(): List<String> {
        // This is plain concatenation, so a name that appears in both lists stays duplicated.
        return validCardStackActionsProvider.names + getDisabledActions()
    }

    private fun getDisabledActions(): List<String> {
        // Both flags are read fresh on each call. A path whose flag returns true is filtered out,
        // so with both features enabled only the source names remain.
        val featureLookup = mapOf(
            AppPage.MidaTia.path to paymentRemoteConfigService.isGiftCardRedeemEnabled(),
            AppPage.PurchaseDralaTec.path to paymentRemoteConfigService.isGiftCardPurchaseEnabled()
        )
        return featureLookup.filterValues { featureAvailable ->
            !featureAvailable
        }
            .map { it.key }
    }
}
