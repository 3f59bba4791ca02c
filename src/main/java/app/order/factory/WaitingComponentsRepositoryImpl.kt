/*
 * Hands each order id straight to OrderRepository2.fetchOrder and returns its result unchanged.
 */
package app.order.factory

import app.binding8.OrderRepository2

class WaitingComponentsRepositoryImpl(
    private val repository: OrderRepository2
) : WaitingComponentsSource {
    override suspend operator fun invoke(orderId: String) = repository.fetchOrder(orderId)
}
