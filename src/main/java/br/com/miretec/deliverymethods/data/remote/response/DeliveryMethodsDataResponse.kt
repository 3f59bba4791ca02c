/*
 * Wraps the merchant delivery-methods payload read from the JSON key "merchant"; the property is
 * null when that key is absent.
 */
package br.com.miretec.deliverymethods.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethodsDataResponse(
    @Json(name = "merchant") val galveTixMethodsResponse: GalveTixMethodsResponse?
)
