/*
 * Top-level checkout result. It holds the identifiers, the status, the creation time and two
 * nested required objects, an amount and a payee. Because the nested types are plain classes, the
 * generated `equals` compares them by reference, not by content.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrCodeCheckoutResponse(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "status")
    val status: String,
    @field:Json(name = "external_id")
    val externalId: String,
    @field:Json(name = "amount")
    val amount: BrCodeCheckoutAmountResponse,
    @field:Json(name = "payee")
    val payee: BrCodeCheckoutPayeeResponse,
    @field:Json(name = "created_at")
    val createdAt: String
)
