/*
 * Disk-IO task that saves the fetched orders with their restaurants. It uses `outer` only to reach
 * the repository.
 */
package br.com.miretec.order.business

import br.com.miretec.webservice.response.order.OrderResponse

internal class AppOrderRepositoryGetEvaluatedOrders1Lambda1(private val outer: AppOrderRepositoryGetEvaluatedOrders1, private val responseData: List<OrderResponse>) : () -> Unit {
    override fun invoke() {
        outer.repository.saveCompleteOrderWithRestaurant(responseData)
    }

}
