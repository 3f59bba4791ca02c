/*
 * Returns the delivery CO2 merchant logo URL straight from remote config, with no caching or
 * fallback at this level.
 */
package br.com.miretec.order.details.domain.usecase

import app.auth3.RemoteConfigService

class GetOrderDetailCO2LogoActionUrl(private val remoteConfigService: RemoteConfigService) : GetOrderDetailCO2LogoActionUrlUseCase {
    override fun invoke(): String {
        return remoteConfigService.getDeliveryCo2MerchantLogoUrl()
    }
}
