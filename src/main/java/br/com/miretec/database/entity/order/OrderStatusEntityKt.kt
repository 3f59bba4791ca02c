/*
 * Converts order statuses between the web-service response and the Room entity, field by field.
 */
@file:JvmName("OrderStatusEntityKt")

package br.com.miretec.database.entity.order

import br.com.miretec.webservice.response.order.OrderStatusResponse

fun OrderStatusResponse.toOrderStatusEntity(): OrderStatusEntity {
    // A null order number is stored as 0.
    return OrderStatusEntity(code, orderNumber ?: 0, date)
}

fun OrderStatusEntity.toOrderStatusResponse(): OrderStatusResponse {
    return OrderStatusResponse(code, orderNumber, date)
}
