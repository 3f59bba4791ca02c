/*
 * Moshi model for a payee: a required `id` and a required display `name`, both strings.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BrCodeCheckoutPayeeResponse(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "name")
    val name: String
)
