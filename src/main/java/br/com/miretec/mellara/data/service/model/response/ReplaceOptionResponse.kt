/*
 * Moshi-mapped pair of an operation string and an optional OptionResponse.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceOptionResponse(
    val operation: String,
    val option: OptionResponse? = null
)
