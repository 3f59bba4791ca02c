/*
 * Converts a stored complement and its options into the web service response, passing the same
 * quantity to the conversion of every option.
 */
@file:JvmName("OrderItemComplementEntityKt")

package br.com.miretec.database.entity.order

import br.com.miretec.database.model.OrderItemComplementModel
import br.com.miretec.webservice.response.order.OrderItemComplementResponse

fun OrderItemComplementModel.toOrderItemComplementResponse(quantity: Int) =
    OrderItemComplementResponse(
        orderItemComplementEntity.code,
        orderItemComplementEntity.name,
        options.map { it.toOrderItemComplementOptionResponse(quantity) }
    )
