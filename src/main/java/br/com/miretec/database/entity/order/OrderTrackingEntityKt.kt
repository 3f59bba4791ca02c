/*
 * Maps tracking responses into entity rows, and rows into map coordinates.
 */
@file:JvmName("OrderTrackingEntityKt")

package br.com.miretec.database.entity.order

import br.com.miretec.directions.model.Coordinate
import br.com.miretec.webservice.response.order.OrderTrackingResponse

/**
 * The caller supplies the order number. A missing latitude or longitude becomes 0.0 on that axis
 * only.
 */
fun OrderTrackingResponse.toOrderTrackingEntity(orderNumber: Long): OrderTrackingEntity {
    return OrderTrackingEntity(
            orderNumber = orderNumber,
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0
    )
}

fun OrderTrackingEntity.toCoordinate(): Coordinate {
    return Coordinate(latitude, longitude)
}
