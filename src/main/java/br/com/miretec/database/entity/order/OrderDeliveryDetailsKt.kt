/*
 * Maps an order tracking web response to the Room entity OrderDeliveryDetails, with
 * toOrderTrackDetailsEntity calling the tip and driver mappers only when those nested parts are
 * non-null, so absent parts stay null in the entity.
 */
@file:JvmName("OrderDeliveryDetailsKt")

package br.com.miretec.database.entity.order

import br.com.miretec.webservice.response.order.OrderDriverDetailsResponse
import br.com.miretec.webservice.response.order.OrderTipDetailsResponse
import br.com.miretec.webservice.response.order.OrderTrackDetailsResponse

import java.math.BigDecimal
import java.util.Date

/**
 * The primary key comes from the caller; null timestamps stay null, others are wrapped with the
 * Date constructor.
 */
fun OrderTrackDetailsResponse.toOrderTrackDetailsEntity(orderUuid: String): OrderDeliveryDetails =
    OrderDeliveryDetails(
        orderUuid = orderUuid,
        tippable = tippable,
        trackable = trackable,
        createdAt = createdAt?.let(::Date),
        updatedAt = updatedAt?.let(::Date),
        tip = tip?.toEmbeddedOrderTip(),
        driver = driver?.toEmbeddedOrderDriver()
    )

/**
 * The value is divided by 100 in double arithmetic before becoming a BigDecimal, so 250 becomes
 * 2.5.
 */
fun OrderTipDetailsResponse.toEmbeddedOrderTip(): EmbeddedOrderTip =
    EmbeddedOrderTip(
        value = BigDecimal.valueOf(value.toDouble() / 100),
        tippedAt = tippedAt
    )

fun OrderDriverDetailsResponse.toEmbeddedOrderDriver(): EmbeddedOrderDriver =
    EmbeddedOrderDriver(
        name = name,
        photoUrl = photoUrl
    )
