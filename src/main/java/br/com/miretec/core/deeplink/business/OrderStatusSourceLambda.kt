/*
 * Handles the ongoing-orders result of the order-status deep link. A SUCCESS with at least one
 * order either opens the order status directly or, for a positive order number, first chains a
 * pending-evaluation lookup through OrderStatusPendingLambda. Empty lists, null data and errors
 * post an error.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.LiveData

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderModel
import br.com.miretec.toolkit.removeAndAddSource

internal class OrderStatusSourceLambda(val outer: OrderStatusActionLambda, private val source: LiveData<Resource<List<OrderModel>>>) : (Resource<List<OrderModel>>?) -> Unit {
    override fun invoke(liveList: Resource<List<OrderModel>>?) {
        if (liveList?.isSuccessOrError() == true) {
            // The orders source is detached on the first final result, before any branch, so a
            // later emission cannot start a second chain.
            outer.resource.removeSource(source)

            when (liveList.status) {

                Status.SUCCESS -> {
                    if (liveList.data != null && liveList.data.isNotEmpty()) {
                        // The order number picks the branch: with 42 the pending lookup runs
                        // first; with 0 or any negative value the list opens at once.
                        if (outer.orderNumber > 0) {
                            // Wait for the pending evaluation order before opening the order status
                            val pendingEvaluationOrder = outer.repository.orderRepository.getPendingEvaluationOrder(outer.orderNumber)
                            // Passing this lets the pending lambda reach the mediator and order
                            // number through outer.outer; liveList is passed so the same orders
                            // are used when it posts.
                            outer.resource.removeAndAddSource(pendingEvaluationOrder, OrderStatusPendingLambda(this, pendingEvaluationOrder, liveList))
                        } else {
                            outer.resource.postValue(Resource.success(DeepLinkAction.OpenOrderStatus(liveList.data, outer.orderNumber)))
                        }
                    } else {
                        outer.resource.postValue(Resource.error())
                    }
                }
                Status.ERROR -> {
                    outer.resource.postValue(Resource.error())
                }
                else -> Unit
            }
        }
    }
}
