/*
 * Models one filter value; value defaults to null, and the nullable enabled flag defaults to true.
 */
package br.com.miretec.filter.repository.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterValueResponse(
    val id: String,
    val description: String,
    val value: Double? = null,
    val enabled: Boolean? = true
)
