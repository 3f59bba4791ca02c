/*
 * Pairs an order model with the wrapper holding its string-keyed item details.
 */
package br.com.miretec.restaurant.data

import br.com.miretec.database.model.OrderModel

data class PreviousOrder(val orderModel: OrderModel, val itemsDetails: OrderItemsDetails)
