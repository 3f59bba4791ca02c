/*
 * Sends a purchase analytics event for a completed order. execute never reads its cart parameter:
 * merchant, total, customer and item data all come from the purchased order's cart. itemsVisitor
 * folds duplicate items together before PurchaseEventAttributes goes to the purchase use case.
 */
package app.checkout.actions

import app.analytics.attributes2.PurchaseEventAttributes
import app.analytics.attributes2.PurchasedItem
import app.cart.CartModel
import app.cart.ItemsModel
import app.cart.PurchasedOrderModel
import app.events2.EventsRouterRegistry
import app.order.extensions.customerAccountUuid
import app.order.extensions.items
import app.order.extensions.merchantLocale
import app.order.extensions.merchantMainFoodTypeCode
import app.order.extensions.merchantTags
import app.order.extensions.merchantType
import app.order.extensions.merchantUuid
import app.order.extensions.orderTotalValue
import config.flavor.FlavorConfig
import java.text.DecimalFormat
import java.util.Currency

class OrderPurchaseEvent(
    private val purchasedOrder: PurchasedOrderModel
) : CheckoutAction2 {

    /**
     * Each uuid yields one PurchasedItem. Description, unit price and tags come from the group's
     * first item, and quantities are summed: two lines with the same uuid and quantities 1 and 2
     * give quantity 3. Items with a null uuid share one group with id "", and a null list gives an
     * empty result.
     */
    private fun itemsVisitor(items: List<ItemsModel.ItemModel>?): List<PurchasedItem> =
        items?.groupBy { it.uuid }?.values?.filter { it.isNotEmpty() }?.map {
            PurchasedItem(
                id = it.first().uuid.orEmpty(),
                description = it.first().description,
                price = it.first().unitPrice,
                quantity = it.sumBy { item -> item.quantity },
                tags = it.first().tags
            )
        }.orEmpty()

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        val cart = purchasedOrder.cart
        // Falls back to the flavor's locale when the merchant has none. This locale picks the
        // currency, from its currency format or else from Currency.getInstance.
        val locale = cart.merchantLocale() ?: FlavorConfig.locale
        with(emitters.sendEventPurchasedUseCase) {
            track(
                PurchaseEventAttributes(
                    merchantUuid = cart.merchantUuid(),
                    totalOrder = cart.orderTotalValue,
                    orderId = purchasedOrder.uuid,
                    orderNumber = purchasedOrder.number,
                    currency = DecimalFormat.getCurrencyInstance(locale).currency
                        ?: Currency.getInstance(locale),
                    purchasedItems = itemsVisitor(cart.items()),
                    merchantType = cart.merchantType(),
                    tags = cart.merchantTags(),
                    mainDishTypeCode = cart.merchantMainFoodTypeCode(),
                    customerUuid = cart.customerAccountUuid().orEmpty()
                )
            )
        }
    }
}
