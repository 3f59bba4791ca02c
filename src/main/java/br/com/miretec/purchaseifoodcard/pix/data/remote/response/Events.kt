/*
 * Holds one event entry. Every field is nullable and falls back to null when it is missing from
 * the JSON.
 */
package br.com.miretec.purchaseifoodcard.pix.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Events(
    val eventType: String? = null,
    val eventStatus: String? = null,
    val amount: String? = null
)
