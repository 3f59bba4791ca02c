/*
 * Purchase result with a required id and an optional voucher.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexPurchaseResponse(
    val id: String,
    val voucher: GarroRexVoucherResponse?
)
