/*
 * Request pairing a required patch change id with an optional selected option.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceItemRequest(
    val patchRequestChangeId: String,
    val selectedOption: SelectedOptionRequest?
)
