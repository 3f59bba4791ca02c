/*
 * Holds a weight's required unit and an optional Long value.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemWeightResponse(
    val value: Long? = null,
    val unit: String
)
