/*
 * Bank partner entry from a payment response, with a name, a list of deeplinks and an image.
 */
package br.com.miretec.waiting.payment.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankPartnerResponse(
    @Json(name = "name")
    val name: String,
    @Json(name = "deeplink")
    val deeplink: List<String>,
    @Json(name = "image")
    val image: String
)
