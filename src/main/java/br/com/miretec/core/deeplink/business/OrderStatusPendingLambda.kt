/*
 * Final step of the order-status deep link when a positive order number was given: it waits for
 * the pending-evaluation lookup, then opens the order status with the order list loaded earlier.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.LiveData

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel

internal class OrderStatusPendingLambda(private val outer: OrderStatusSourceLambda, private val otherSource: LiveData<Resource<OrderModel>>, private val orderListResource: Resource<out List<OrderModel>>) : (Resource<OrderModel>?) -> Unit {
    override fun invoke(otherResource: Resource<OrderModel>?) {
        // Any final status is enough, and the pending order itself is never read; null data in the
        // earlier list resource becomes an empty list.
        if (otherResource?.isSuccessOrError() == true) {
            outer.outer.resource.removeSource(otherSource)
            outer.outer.resource.postValue(Resource.success(DeepLinkAction.OpenOrderStatus(orderListResource.data.orEmpty(), outer.outer.orderNumber)))
        }
    }
}
