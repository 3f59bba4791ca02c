/*
 * Contract for narrowing a list of order details to the editable ones.
 */
package app.mellara.domain

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

internal interface FilterEditableOrdersUseCase {
    suspend operator fun invoke(orders: List<OrderDetail>): List<OrderDetail>
}
