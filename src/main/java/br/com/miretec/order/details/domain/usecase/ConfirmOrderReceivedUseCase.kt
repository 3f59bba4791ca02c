/*
 * Contract for confirming an order's receipt by UUID and type, returning Unit or a repository
 * error.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.details.data.repository.OrderRepository
import app.result2.Result2

interface ConfirmOrderReceivedUseCase {
    suspend operator fun invoke(orderUuid: String, orderType: String): Result2<Unit, OrderRepository.Error>
}
