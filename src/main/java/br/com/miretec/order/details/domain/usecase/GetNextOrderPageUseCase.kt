/*
 * Contract mapping an order UUID to the screen that should follow.
 */
package br.com.miretec.order.details.domain.usecase

interface GetNextOrderPageUseCase {
    suspend operator fun invoke(orderUuid: String): NextPage

    enum class NextPage {
        OrderList, OrderDetails, Waiting
    }
}
