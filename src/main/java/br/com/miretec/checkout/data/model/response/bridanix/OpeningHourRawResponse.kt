/*
 * Holds one dayOfWeek string with required, non-null openingTime and closingTime Long values.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningHourRawResponse(
    val dayOfWeek: String,
    val openingTime: Long,
    val closingTime: Long
)
