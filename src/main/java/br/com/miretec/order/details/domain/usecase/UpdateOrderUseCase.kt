/*
 * Module-internal contract for persisting changes to one order detail, returning nothing.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

internal interface UpdateOrderUseCase {
    suspend operator fun invoke(orderDetail: OrderDetail)
}
