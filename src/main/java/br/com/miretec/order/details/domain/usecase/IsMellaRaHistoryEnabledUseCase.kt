/*
 * Contract for deciding, from one order, whether MellaRa history is enabled.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface IsMellaRaHistoryEnabledUseCase {
    operator fun invoke(orderDetail: OrderDetail): Boolean
}
