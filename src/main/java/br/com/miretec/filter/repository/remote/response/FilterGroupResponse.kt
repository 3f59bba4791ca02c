/*
 * Models one filter group; description is required, while id, displayType and values default to
 * null.
 */
package br.com.miretec.filter.repository.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterGroupResponse(
    val id: String? = null,
    val description: String,
    val displayType: String? = null,
    val values: List<FilterValueResponse>? = null
)
