/*
 * Models an input card item with a required enabled flag and optional placeholder and warning
 * text.
 */
package br.com.miretec.wellaria.data.datasource.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherInputCardItemDataResponse(
    val enabled: Boolean,
    val placeholder: String?,
    val warningMessage: String?
)
