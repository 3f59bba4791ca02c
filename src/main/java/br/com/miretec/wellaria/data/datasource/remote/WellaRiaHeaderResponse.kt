/*
 * Models a header with a required title and an optional manual input field.
 */
package br.com.miretec.wellaria.data.datasource.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WellaRiaHeaderResponse(
    val title: String,
    val manualInputField: VoucherInputCardItemDataResponse?
)
