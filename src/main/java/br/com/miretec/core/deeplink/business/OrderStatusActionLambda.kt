/*
 * Starts the order-status deep link by loading the ongoing orders and handing them to
 * OrderStatusSourceLambda, which may chain a second lookup.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource
import br.com.miretec.toolkit.removeAndAddSource

/**
 * The fields are public because the chained lambdas read resource, repository and orderNumber
 * through their outer reference.
 */
internal class OrderStatusActionLambda(
    val resource: MediatorLiveData<Resource<DeepLinkAction>>,
    val repository: AppDeepLinkRepository,
    val orderNumber: Long
) : () -> Unit {
    override fun invoke() {

        val source = repository.orderRepository.getOnGoingOrders()

        resource.removeAndAddSource(source, OrderStatusSourceLambda(this, source))
    }
}
