/*
 * Holds a voucher's id, code and campaign details parsed from JSON; code and campaignId may be
 * null.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexVoucherResponse(
    val id: String,
    val code: String?,
    val campaignId: String?,
    val campaignCode: String,
    val campaignDescription: String
)
