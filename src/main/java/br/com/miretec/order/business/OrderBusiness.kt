/*
 * Contract for buying a past order again. It loads the order together with its items checked
 * against a restaurant's menu, then places the repurchase, each result wrapped in a LiveData of
 * Resource.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.business.result.OrderModelWithValidItems
import br.com.miretec.order.business.result.PurchaseAgainResult

interface OrderBusiness {

    fun getItemFromMenuAndOrder(orderNumber: Long, restaurantUuid: String): LiveData<Resource<OrderModelWithValidItems>>
    /**
     * availableOrderModel may be null. The two flags say whether a too-far location was accepted
     * and whether the bag should be cleared.
     */
    fun purchaseOrderAgain(orderModel: OrderModel, availableOrderModel: OrderModel?, acceptedTooFarLocation: Boolean, clearBag: Boolean): LiveData<Resource<PurchaseAgainResult>>
}
