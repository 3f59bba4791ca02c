/*
 * Combines the remote CO2 merchant-logo flag with a fixed start date and lets the order's
 * isNeutralCo2Enabled make the final decision. The date constant is parsed again on every call,
 * with orNow applied to the parse result before it is passed on.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.date.orNow
import date.parseDate
import app.auth3.RemoteConfigService

private const val MERCHANT_NEUTRAL_CO2_START_DATE = "2021-07-01"

internal class IsOrderDetailCO2Enabled(
    private val remoteConfigService: RemoteConfigService,
) : IsOrderDetailCO2EnabledUseCase {
    override operator fun invoke(order: OrderDetail): Boolean {
        val neutralCo2StartDate = MERCHANT_NEUTRAL_CO2_START_DATE.parseDate().orNow()
        return order.isNeutralCo2Enabled(
            remoteConfigService.isDeliveryCo2MerchantLogoEnabled(),
            neutralCo2StartDate,
        )
    }
}
