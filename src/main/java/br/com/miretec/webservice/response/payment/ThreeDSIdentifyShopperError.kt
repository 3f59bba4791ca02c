/*
 * Models the 3DS identify-shopper purchase error, read from flat dotted keys. Its expectedAction
 * is also passed to PurchaseError.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Its server transaction key is "adyen.threeds2.threeDSServerTransID", which is not the key
 * ThreeDSChallengeShopperError uses.
 */
@JsonClass(generateAdapter = true)
data class ThreeDSIdentifyShopperError(
    @Json(name = "adyen.threeds2.threeDS2DirectoryServerInformation.directoryServerId") val directoryServerId: String?,
    @Json(name = "adyen.threeds2.threeDS2DirectoryServerInformation.publicKey") val publicKey: String?,
    @Json(name = "transaction.identifier") val identifier: String?,
    @Json(name = "ifood.gateway.payment_id") val paymentId: String?,
    @Json(name = "adyen.threeds2.threeDSServerTransID") val serverTransId: String?,
    val expectedAction: String?
) : PurchaseError(expectedAction)
