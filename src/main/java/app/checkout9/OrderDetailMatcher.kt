/*
 * Matches cart contents against existing orders and narrows a list of orders to the active ones
 * for a merchant. Both sides become ComparableItem code-quantity pairs, with order items using
 * their id as the code. An order matches when haveSameElements holds for its bag items and the
 * cart items.
 */
package app.checkout9

import app.cart.ItemsModel.ItemModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import br.com.miretec.order.delivery.commons.domain.model.hasCreatedTimeBellowToGivenMinutes
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.isSameMerchant
import app.util.collections.haveSameElements

private fun ItemModel.toComparableCartItem() = ComparableItem(code, quantity)

private fun OrderItem.toComparableOrderItem() = ComparableItem(
    code = this.id,
    quantity = quantity
)

private fun OrderDetail.matchesItems(items: List<ComparableItem>): Boolean {
    return this.bag.items.map { it.toComparableOrderItem() }.haveSameElements(items)
}

/**
 * Returns the first order, in list order, whose items match the cart, or null. Prices,
 * observations and complements play no part.
 */
internal fun List<OrderDetail>.findMatchingOrder(cartItems: List<ItemModel>): OrderDetail? {
    val comparableCartItem = cartItems.map { it.toComparableCartItem() }
    return this.find { orderDetail ->
        orderDetail.matchesItems(comparableCartItem)
    }
}

/**
 * Keeps orders that belong to the merchant, were created within maxMinutesOlder minutes as the
 * helper defines it, and are neither concluded nor cancelled.
 */
internal fun List<OrderDetail>.filterActiveOrders(
    merchantUuid: String,
    maxMinutesOlder: Long
): List<OrderDetail> = this.filter {
    it.isSameMerchant(merchantUuid)
            && it.hasCreatedTimeBellowToGivenMinutes(maxMinutesOlder)
            && it.isConcludedOrCancelled().not()
}
