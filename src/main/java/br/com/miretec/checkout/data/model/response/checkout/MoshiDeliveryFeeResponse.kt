package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class responsible to receive the data coming from the API.
 */
@JsonClass(generateAdapter = true)
data class MoshiDeliveryFeeResponse(
    val message: String? = null,
    val expectedAction: ExpectedActionResponse? = null,
    @Json(name = "orderDeliveryFee")
    val checkoutResponse: CheckoutResponse
) {

    /**
     * Empty companion object, so extension functions can be attached to the type from elsewhere.
     */
    companion object
}
