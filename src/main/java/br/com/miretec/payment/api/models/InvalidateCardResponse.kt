/*
 * Carries an invalidation reply: message and localized_message are required, expected_action may
 * be null, and httpCode and serverCode default to null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InvalidateCardResponse(
    val message: String,
    @Json(name = "localized_message") val localizedMessage: String,
    @Json(name = "expected_action") val expectedAction: InvalidateCardExpectedActionResponse?,
    val httpCode: Int? = null,
    val serverCode: String? = null
)
