/*
 * Holds one required mode string read from a JSON object.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementOptionsResponse(val mode: String)
