package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonClass

/**
 * Class responsible to receive the data coming from the API.
 */
@JsonClass(generateAdapter = true)
data class OrderCheckoutGroupResponse(

    val id: String,

    val expiresAt: Long
) {

}
