/*
 * Returns true only when the remote config flag is on, bagDiff is non-null, the merchant is
 * groceries and the bag is marked updated. The && chain stops at the first false, so the remote
 * flag is always read first.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.auth3.RemoteConfigService

class IsMellaRaHistoryEnabled(
    private val remoteConfigService: RemoteConfigService,
) : IsMellaRaHistoryEnabledUseCase {
    override operator fun invoke(orderDetail: OrderDetail): Boolean {
        return remoteConfigService.isCxMellaRaHistoryEnabled() &&
            orderDetail.bagDiff != null &&
            orderDetail.merchant.isGroceries &&
            orderDetail.bag.updated
    }
}
