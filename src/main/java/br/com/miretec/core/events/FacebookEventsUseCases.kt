/*
 * Declares Facebook tracking hooks for add-to-cart, completed orders and content views, each
 * priced in a given Currency.
 */
package br.com.miretec.core.events

import br.com.miretec.database.model.OrderModel

import java.util.Currency

interface FacebookEventsUseCases {
    fun trackAddToCart(restaurantUuid: String, price: String, currency: Currency)

    fun trackTransactionOrder(orderModel: OrderModel, currency: Currency)

    fun trackViewContent(restaurantUuid: String, averagePrice: String, currency: Currency)
}
