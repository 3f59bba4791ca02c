/*
 * Holds one voucher list entry read from JSON; button, contentDescription and ruleViolation may be
 * null, and every other field, including tags and applyGrayFilter, is required.
 */
package br.com.miretec.nortalin.data.response.card.data.voucher.list

import br.com.miretec.nortalin.data.response.card.data.voucher.VoucherCardActionResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherListCardItemDataResponse(
    val id: String,
    val action: String,
    val button: VoucherCardActionResponse?,
    val contentDescription: String?,
    val style: String,
    val applyGrayFilter: Boolean,
    val iconUrl: String,
    val title: String,
    val expiresAt: String,
    val ruleViolation: VoucherCardTagResponse?,
    val tags: List<VoucherCardTagResponse>,
)
