/*
 * Models the 3DS challenge-shopper purchase error, whose data the JSON sends as flat dotted keys.
 * Its expectedAction is also handed to the PurchaseError base constructor.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Constructor order is what ThreeDSChallengeShopperErrorJsonAdapter.fromJson relies on when it
 * passes its values by position.
 */
@JsonClass(generateAdapter = true)
data class ThreeDSChallengeShopperError(
    @Json(name = "adyen.threeds2.threeDS2ResponseData.threeDSServerTransID") val serverTransID: String?,
    @Json(name = "adyen.threeds2.threeDS2ResponseData.acsTransID") val acsTransID: String?,
    @Json(name = "adyen.threeds2.threeDS2ResponseData.acsReferenceNumber") val acsReferenceNumber: String?,
    @Json(name = "transaction.identifier") val identifier: String?,
    @Json(name = "adyen.threeds2.threeDS2ResponseData.acsSignedContent") val signedContent: String?,
    @Json(name = "adyen.threeds2.threeDS2ResponseData.messageVersion") val messageVersion: String?,
    @Json(name = "ifood.gateway.payment_id") val paymentId: String?,
    val expectedAction: String?
) : PurchaseError(expectedAction)
