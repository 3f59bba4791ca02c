/*
 * Holds an action reply whose fields may all be null. The keys additional_data and aditional_data
 * fill separate properties, and only aditionalData falls back to null when its key is omitted.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessPaymentExpectedActionResponse(
    val action: String?,
    val message: String?,
    val localizedMessage: String?,
    @Json(name = "additional_data")
    val additionalData: ProcessPaymentExpectedAdditionalData?,
    @Json(name = "aditional_data")
    val aditionalData: ProcessPaymentExpectedAdditionalData? = null
)
