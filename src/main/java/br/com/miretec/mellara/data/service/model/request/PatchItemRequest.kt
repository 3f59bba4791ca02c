/*
 * Names one patch change by its id and the operation applied to it.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchItemRequest(
    val patchRequestChangeId: String,
    val operation: String
)
