/*
 * Carries an action message with optional title, text and violation codes.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpectedActionMessageResponse(
    val title: String?,
    val message: String?,
    val violationCodes: List<String>?
)
