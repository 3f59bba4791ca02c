/*
 * Holds a voucher list card read from JSON: a required header and contents list, plus a nullable
 * description and an untyped empty-state value.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher.list

import br.com.miretec.nortalin.data.response.card.data.CardHeaderDataResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherListCardDataResponse(
    val header: CardHeaderDataResponse,
    val contentDescription: String?,
    val emptyVoucher: Any?,
    val contents: List<Any>,
)
