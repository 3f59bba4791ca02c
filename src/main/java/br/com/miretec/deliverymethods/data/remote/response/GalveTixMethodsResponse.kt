/*
 * Merchant delivery-method payload: a required id, plus tags and delivery methods that default to
 * null.
 */
package br.com.miretec.deliverymethods.data.remote.response

import br.com.miretec.merchant.data.DeliveryMethodResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalveTixMethodsResponse(
    val id: String,
    val tags: List<String>? = null,
    val deliveryMethods: List<DeliveryMethodResponse>? = null
)
