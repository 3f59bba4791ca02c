/*
 * Models the order payload from the fallback order endpoint. Moshi parses it through a generated
 * adapter into nested response types from the delivery commons package.
 */
package br.com.miretec.waiting.data.api.model

import br.com.miretec.order.delivery.commons.data.api.BagResponse
import br.com.miretec.order.delivery.commons.data.api.DeliveryMethodResponse
import br.com.miretec.order.delivery.commons.data.api.DeliveryResponse
import br.com.miretec.order.delivery.commons.data.api.DetailsResponse
import br.com.miretec.order.delivery.commons.data.api.GroupResponse
import br.com.miretec.order.delivery.commons.data.api.HandshakeResponse
import br.com.miretec.order.delivery.commons.data.api.HistoryChangesResponse
import br.com.miretec.order.delivery.commons.data.api.MerchantResponse
import br.com.miretec.order.delivery.commons.data.api.OrderFeesResponse
import br.com.miretec.order.delivery.commons.data.api.PaymentsResponse
import br.com.miretec.order.delivery.commons.data.api.PickUpResponse
import br.com.miretec.order.delivery.commons.data.api.ReviewResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails when any non-null property, such as id, createdAt, lastStatus,
 * details, merchant, payments or bag, is missing or null. Nullable ones become null when absent,
 * and group takes its default. Payments is read from the JSON key paymentsV2, and the timestamps
 * stay as raw strings without parsing.
 */
@JsonClass(generateAdapter = true)
data class StaticOrderResponse(
    val id: String,
    val shortId: String?,
    val orderNumber: String?,
    val createdAt: String,
    val updatedAt: String,
    val arrivedAt: String?,
    val closedAt: String?,
    val lastStatus: String,
    val details: DetailsResponse,
    val pickUp: PickUpResponse?,
    val delivery: DeliveryResponse?,
    val merchant: MerchantResponse,
    @Json(name = "paymentsV2")
    val payments: PaymentsResponse,
    val review: ReviewResponse?,
    val bag: BagResponse,
    val deliveryMethod: DeliveryMethodResponse?,
    val handshakeCode: String?,
    val handshake: HandshakeResponse?,
    val historyChanges: HistoryChangesResponse?,
    val fees: List<OrderFeesResponse>?,
    val group: GroupResponse? = null
)
