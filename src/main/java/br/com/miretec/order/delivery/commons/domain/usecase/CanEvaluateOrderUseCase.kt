/*
 * Declares a single true-or-false check made on one order detail.
 */
package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface CanEvaluateOrderUseCase {
    operator fun invoke(orderDetail: OrderDetail): Boolean
}
