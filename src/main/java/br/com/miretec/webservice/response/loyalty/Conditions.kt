/*
 * Loyalty condition with required id and type strings plus a nested Data object.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Conditions(
    val id: String,
    val type: String,
    val data: Data
)
