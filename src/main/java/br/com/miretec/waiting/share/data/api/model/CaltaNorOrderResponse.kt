/*
 * Describes the shared order returned by the share-order GET, parsed by a Moshi generated adapter.
 * Non-null properties without defaults, such as id, createdAt, lastStatus, details, merchant,
 * payments and bag, must appear in the JSON, while group and share fall back to null when absent.
 * Nested types come from the delivery commons API package.
 */
package br.com.miretec.waiting.share.data.api.model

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
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaltaNorOrderResponse(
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
    val payments: PaymentsResponse,
    val review: ReviewResponse?,
    val bag: BagResponse,
    val deliveryMethod: DeliveryMethodResponse?,
    val handshakeCode: String?,
    val handshake: HandshakeResponse?,
    val historyChanges: HistoryChangesResponse?,
    val fees: List<OrderFeesResponse>?,
    val group: GroupResponse? = null,
    val share: ShareOrderResponse? = null
) {
    /**
     * Share metadata whose isUserOwnOrder flag is a non-null Boolean, so any share object present
     * in the JSON must carry it; the object itself may be missing because share defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class ShareOrderResponse(
        val isUserOwnOrder: Boolean
    )
}
