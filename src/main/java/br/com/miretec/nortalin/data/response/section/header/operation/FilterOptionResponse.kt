/*
 * Holds one filter option, with a required code and an optional description and imageUrl.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterOptionResponse(
    val code: String,
    val description: String?,
    val imageUrl: String?
)
