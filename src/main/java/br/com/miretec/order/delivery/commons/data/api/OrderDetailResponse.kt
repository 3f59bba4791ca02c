/*
 * Models an order detail read by a Moshi generated adapter: non-null properties without defaults
 * must be present as keys, while deliveryMethod, group and additionalInfo become null when absent.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailResponse(
    val id: String,
    val orderNumber: String?,
    val createdAt: String,
    val updatedAt: String,
    val arrivedAt: String?,
    val lastStatus: String,
    val details: DetailsResponse,
    val pickUp: PickUpResponse?,
    val delivery: DeliveryResponse?,
    val deliveryMethod: DeliveryMethodResponse? = null,
    val merchant: MerchantResponse,
    val payments: PaymentsResponse,
    val bag: BagResponse,
    val historyChanges: HistoryChangesResponse?,
    @Json(name = "review")
    val reviewResponse: ReviewResponse?,
    @Json(name = "closedAt")
    val closedAt: String?,
    val handshake: HandshakeResponse?,
    val fees: List<OrderFeesResponse>?,
    val group: GroupResponse? = null,
    var additionalInfo: MetadataResponse? = null
)
