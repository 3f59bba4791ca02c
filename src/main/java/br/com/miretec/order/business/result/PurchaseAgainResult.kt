/*
 * Outcomes of a purchase-again attempt as a sealed hierarchy. Unlike AddToBagResult,
 * RestaurantClosed here carries no restaurant, and there is no scheduling case.
 */
package br.com.miretec.order.business.result

import br.com.miretec.database.model.OrderModel

sealed class PurchaseAgainResult {
    object BagNotEmpty: PurchaseAgainResult()
    object ItemsUnavailableOrDifferentPrice: PurchaseAgainResult()
    object InvalidItem: PurchaseAgainResult()
    object LocationFarFromOrderAddress : PurchaseAgainResult()
    object RestaurantClosed : PurchaseAgainResult()
    class Success(val orderModel: OrderModel) : PurchaseAgainResult()
    class InvalidAddress(val orderModel: OrderModel) : PurchaseAgainResult()
}
