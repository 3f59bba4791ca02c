/*
 * Two required flags; their @Json names match the property names, so the JSON keys are debit and
 * credit.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZeroDollarValidationRequest(
    @field:Json(name = "debit")
    val debit: Boolean,
    @field:Json(name = "credit") val credit: Boolean,
)
