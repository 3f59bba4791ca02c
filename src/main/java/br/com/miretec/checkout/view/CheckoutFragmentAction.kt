/*
 * Sealed set of checkout view actions, so a when over them can be exhaustive without an else
 * branch.
 */
package br.com.miretec.checkout.view

import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.OrderItemModel

sealed class CheckoutFragmentAction {

    /**
     * Carries the order item together with its restaurant.
     */
    class OpenAddItem(
        val orderItem: OrderItemModel,
        val restaurantEntity: RestaurantEntity
    ) : CheckoutFragmentAction()

    class OpenPaymentOptions(
        val restaurantEntity: RestaurantEntity
    ) : CheckoutFragmentAction()
}
