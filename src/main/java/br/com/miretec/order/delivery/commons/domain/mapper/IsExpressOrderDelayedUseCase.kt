/*
 * Contract that decides, from an OrderDetail, whether an express order is delayed.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface IsExpressOrderDelayedUseCase {
    operator fun invoke(order: OrderDetail): Boolean
}
