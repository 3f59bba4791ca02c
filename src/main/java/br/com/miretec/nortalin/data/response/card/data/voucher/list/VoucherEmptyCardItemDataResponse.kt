/*
 * Internal model of an empty voucher card item; every string is required except the optional
 * contentDescription.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher.list

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VoucherEmptyCardItemDataResponse(
    val id: String,
    val action: String,
    val contentDescription: String?,
    val style: String,
    val iconUrl: String,
    val title: String
)
