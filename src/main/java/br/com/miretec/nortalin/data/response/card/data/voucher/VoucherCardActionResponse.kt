/*
 * Title and action pair for a voucher card; both are non-null.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherCardActionResponse(val title: String, val action: String)
