/*
 * Voucher card tag with required text; its colours and icon URL may each be null.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher.list

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherCardTagResponse(
    val text: String,
    val textColor: String?,
    val backgroundColor: String?,
    val iconUrl: String?
)
