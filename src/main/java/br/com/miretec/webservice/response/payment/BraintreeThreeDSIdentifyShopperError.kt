/*
 * Holds a 3-D Secure identify-shopper payment error as nullable strings, also handing
 * expectedAction to the PurchaseError constructor.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys are matched whole, so "transaction.identifier" is one flat key, not a nested path.
 */
@JsonClass(generateAdapter = true)
data class BraintreeThreeDSIdentifyShopperError(
    @Json(name = "transaction.identifier")  val identifier: String?,
    @Json(name = "braintree_threeds2_payment_id") val paymentId: String?,
    @Json(name = "client_token") val clientToken: String?,
    @Json(name = "braintree_threeds2_payment_method_nonce")val paymentNonce: String?,
    @Json(name = "braintree_threeds2_data_only")val dataOnlyEnabled: String?,
    val expectedAction: String?
) : PurchaseError(expectedAction = expectedAction)
