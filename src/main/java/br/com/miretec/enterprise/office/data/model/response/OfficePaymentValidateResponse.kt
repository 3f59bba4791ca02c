/*
 * Holds the single required validationKey string read from a JSON object.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficePaymentValidateResponse(
    @Json(name = "validationKey")
    val validationKey: String,
)
