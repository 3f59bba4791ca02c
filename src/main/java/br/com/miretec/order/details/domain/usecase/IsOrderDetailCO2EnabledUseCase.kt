/*
 * Contract for deciding whether CO2 details apply to a given order.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface IsOrderDetailCO2EnabledUseCase {
    operator fun invoke(order: OrderDetail): Boolean
}
