/*
 * Describes the metadata of an order event as Moshi decodes it from JSON, with nested types for a
 * payment error and a handshake. Moshi's generated adapters build the outer class and decode the
 * nested types whenever their keys hold objects. Every property of the outer class and of the
 * payment error types is nullable, so absent or null keys give null instead of a failure, and
 * callers must null-check each value.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderEventsMetadataResponse(
    val customerId: String?,
    val driverId: String?,
    val driverName: String?,
    val driverPhotoUrl: String?,

    val tip: Long?,
    @Json(name = "qrcode")
    val qrCode: String?,
    @Json(name = "boxDescription")
    val location: String?,
    val firstCode: String?,
    val etaDestination: String?,
    val reason: String?,
    val stopsToDelivery: Int?,
    val chatId: String?,
    @Json(name = "pickupAreaType")
    val pickupAreaType: String?,
    @Json(name = "pickupAreaCode")
    val pickupAreaCode: String?,
    val modal: String?,
    @Json(name = "CANCEL_CODE")
    val cancelCode: String?,
    @Json(name = "constraintStatus")
    val constraintStatus: List<String>?,
    val score: Double?,
    val comment: String?,
    val reply: String?,

    // PATCH STUFF
    @Json(name = "patchRequestId")
    val patchId: String?,
    @Json(name = "approvalTimeout")
    val patchApprovalTimeout: String?,
    @Json(name = "agent")
    val patchAgent: String?,
    @Json(name = "approvalAgent")
    val approvalPatchAgent: String?,
    @Json(name = "notificationType")
    val patchNotificationType: String?,
    @Json(name = "changeLevel")
    val patchChangeLevel: String?,

    @Json(name = "contactless")
    val isHandshakeContactless: Boolean?,
    @Json(name = "status")
    val paymentGroupResultStatus: String?,
    @Json(name = "updatedDeliveryTime")
    val updatedDeliveryTime: String?,
    val paymentError: PaymentError?,
    val handshake: OrderEventsHandshakeResponse?

) {
    // Set only when the event JSON holds a paymentError object; its data field may itself be null.
    @JsonClass(generateAdapter = true)
    data class PaymentError(
        val code: String?,
        val title: String?,
        val message: String?,
        val localizedMessage: String?,
        val data: Data?
    ) {

        /**
         * Each dotted key name is matched as one literal key of a flat object, not as a nested
         * path. serverTransID and serverTransId read two distinct keys, so either, both or neither
         * may be set.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            val expectedAction: String?,
            @field:Json(name = "ticket.auth_url")
            val ticketAuthUrl: String?,
            @field:Json(name = "card_token_id")
            val cardTokenId: String? = null,
            @field:Json(name = "payment_method_id")
            val paymentMethodId: String? = null,
            val cardConfirmation: CardConfirmation?,
            @field:Json(name = "adyen.threeds2.threeDS2ResponseData.threeDSServerTransID")
            val serverTransID: String?,
            @field:Json(name = "adyen.threeds2.threeDS2ResponseData.acsTransID")
            val acsTransID: String?,
            @field:Json(name = "adyen.threeds2.threeDS2ResponseData.acsReferenceNumber")
            val acsReferenceNumber: String?,
            @field:Json(name = "transaction.identifier")
            val identifier: String?,
            @field:Json(name = "adyen.threeds2.threeDS2ResponseData.acsSignedContent")
            val signedContent: String?,
            @field:Json(name = "adyen.threeds2.threeDS2ResponseData.messageVersion")
            val messageVersion: String?,
            @field:Json(name = "ifood.gateway.payment_id")
            val paymentId: String?,
            @field:Json(name = "adyen.threeds2.threeDS2DirectoryServerInformation.directoryServerId")
            val directoryServerId: String?,
            @field:Json(name = "adyen.threeds2.threeDS2DirectoryServerInformation.publicKey")
            val publicKey: String?,
            @field:Json(name = "adyen.threeds2.threeDSServerTransID")
            val serverTransId: String?
        )
    }

    // Unlike the other types, both fields are non-null. If a handshake object is present but lacks
    // code or sourceOfCode, or holds null there, the generated adapter throws instead of returning
    // null.
    @JsonClass(generateAdapter = true)
    data class OrderEventsHandshakeResponse(
        val code: String,
        val sourceOfCode: String
    )
}
