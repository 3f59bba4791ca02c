/*
 * Holds a voucher read from JSON: an optional code, a required integer value and optional display
 * settings.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherResponse(
    val code: String?,
    val value: Int,
    val displaySettings: VoucherDisplaySettingsResponse?
)
