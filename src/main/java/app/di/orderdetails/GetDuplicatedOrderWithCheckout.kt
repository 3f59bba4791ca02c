/*
 * Finds a recent active order that repeats the current checkout cart. invoke reads the cart from
 * the checkout mediator and loads the first page of orders. It keeps only the active orders from
 * the cart's merchant that fall within the configured minute limit, then matches them against the
 * cart items.
 */
package app.di.orderdetails

import app.cart.CartModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout9.filterActiveOrders
import app.checkout9.findMatchingOrder
import app.data.source.CheckoutConfig
import app.order.extensions.isEmpty
import app.order.extensions.items
import app.order.extensions.merchantUuid
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository
import result.getOrNull

/**
 * Use case to get orders duplicated with current cart from checkout
 */
class GetDuplicatedOrderWithCheckout(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val orderRepository: OrderRepository,
    private val checkoutRemoteConfigService: CheckoutConfig
) : GetDuplicatedOrder {

    override suspend fun invoke(): OrderDetail? {
        // With no cart, or an empty one, there is nothing to compare, so null is returned before
        // the repository is called.
        val cart: CartModel = checkoutMediator.getCurrentCart() ?: return null
        if (cart.isEmpty()) return null

        val merchantId = cart.merchantUuid()
        val orders = getOrders(merchantId)

        return orders.findMatchingOrder(
            cartItems = cart.items()
        )
    }

    private suspend fun getOrders(merchantUuid: String): List<OrderDetail> {
        // Only page 0 is requested. A failed or null result becomes an empty list, which leaves no
        // order to match.
        val result = orderRepository.getOrders(0).getOrNull()
        val orders = result.orEmpty().filterActiveOrders(
            merchantUuid = merchantUuid,
            maxMinutesOlder = checkoutRemoteConfigService.duplicatedOrderTimeLimit
        )

        return orders
    }
}
