/*
 * Request pairing a required operation string with an optional replacement option.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedOptionRequest(
    val operation: String,
    val option: ReplaceItemOptionRequest?
)
