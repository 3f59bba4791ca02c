/*
 * Pairs an order with a reorder status per item key; validItems may be null.
 */
package br.com.miretec.order.business.result

import br.com.miretec.database.model.OrderModel

data class OrderModelWithValidItems(val originalOrderModel: OrderModel, val validItems: Map<String, ReorderItemStatus>?)
