/*
 * Outcomes of adding an order's items to the bag; because the class is sealed, an exhaustive when
 * must cover every case.
 */
package br.com.miretec.order.business.result

import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.RestaurantModel

sealed class AddToBagResult {
    object BagNotEmpty: AddToBagResult()
    object ItemsUnavailableOrDifferentPrice: AddToBagResult()
    object InvalidItem: AddToBagResult()
    object LocationFarFromOrderAddress : AddToBagResult()
    object RestaurantClosedAcceptScheduling : AddToBagResult()
    /**
     * restaurant is nullable, so callers must handle it being absent.
     */
    class RestaurantClosed(val restaurant: RestaurantModel?): AddToBagResult()
    class Success(val orderModel: OrderModel) : AddToBagResult()
    class InvalidAddress(val orderModel: OrderModel) : AddToBagResult()
}
