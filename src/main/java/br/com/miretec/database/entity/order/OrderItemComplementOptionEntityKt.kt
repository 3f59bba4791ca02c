/*
 * Maps a stored complement option to its web-service response, scaling the option quantity by a
 * caller-supplied multiplier.
 */
package br.com.miretec.database.entity.order

import br.com.miretec.webservice.response.order.OrderItemComplementOptionResponse

/**
 * For example, an option quantity of 2 with quantity 3 yields 6. totalValue is always left null.
 */
fun OrderItemComplementOptionEntity.toOrderItemComplementOptionResponse(quantity: Int) =
    OrderItemComplementOptionResponse(
        code = this.code,
        description = this.description,
        quantity = this.quantity * quantity,
        details = this.details,
        unitPrice = this.unitPrice,
        addition = this.addition,
        totalValue = null
    )
