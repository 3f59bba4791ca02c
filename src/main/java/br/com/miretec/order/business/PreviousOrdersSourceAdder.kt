/*
 * Attaches the previous orders from the parent repository as a source of the given mediator, and
 * hands each emission to a PreviousOrdersEvaluationObserver built with that source, the restaurant
 * uuid and the mediator.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel

/**
 * Adds the source for the previous orders for a specific restaurant
 */
internal class PreviousOrdersSourceAdder(
        val parent: AppOrderRepository,
        val restaurantUuid: String
) : ((MediatorLiveData<Resource<List<OrderModel>>>) -> Unit) {

    override fun invoke(resource: MediatorLiveData<Resource<List<OrderModel>>>) {
        val source = parent.getOrders(OrderCriteria.PREVIOUS_ORDER)
        resource.addSource(source, PreviousOrdersEvaluationObserver(source, restaurantUuid, resource))
    }

}
