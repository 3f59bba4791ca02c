/*
 * Moshi-serializable pair of required strings, value and name.
 */
package br.com.miretec.address.data.datasource

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathwayTypeResponse(
    val value: String,
    val name: String
)
