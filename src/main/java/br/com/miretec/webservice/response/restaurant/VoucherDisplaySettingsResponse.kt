/*
 * Carries the icon, message and type for displaying a voucher, each nullable.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDisplaySettingsResponse(
    val icon: String?,
    val message: String?,
    val type: String?
)
