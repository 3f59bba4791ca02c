/*
 * Builds a new TipDynamicContentConfigurationModel from the remote tip screen content service on
 * every call, with no caching.
 */
package app.checkout.valvalia

import app.cart.TipDynamicContentConfigurationModel
import data.factory.TipScreenContent as TipScreenDynamicContentRemoteConfigService

internal class RemoteTipDynamicContentConfig(
    private val tipScreenDynamicContentRemoteConfigService: TipScreenDynamicContentRemoteConfigService
) : GetTipDynamicContentConfig {

    override fun invoke(): TipDynamicContentConfigurationModel =
        tipScreenDynamicContentRemoteConfigService.run {
            // The arguments are positional, and GetTipScreenContentUseCase destructures the model
            // by position, so their order matters.
            TipDynamicContentConfigurationModel(
                noPrice,
                lowPrice,
                mediumPrice,
                highPrice
            )
        }
}
