/*
 * Holds the response body, with an optional wait time and an optional list of events.
 */
package br.com.miretec.purchaseifoodcard.pix.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DralaTecPixResponse(
    val waitTime: String?,
    val events: List<Events>?
)
