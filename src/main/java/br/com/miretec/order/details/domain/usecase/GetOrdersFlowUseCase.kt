/*
 * Non-suspending, parameterless contract returning a Flow of order lists.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import kotlinx.coroutines.flow.Flow

interface GetOrdersFlowUseCase {
    operator fun invoke(): Flow<List<OrderDetail>>
}
