/*
 * Request body for a voucher, with a campaign id, code and token, all optional.
 */
package br.com.miretec.checkout.data.model.request.cart.voucher

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherRequest(
    val campaignId: String?,
    val code: String?,
    val token: String?
)
