/*
 * Pairs a required group name with its required list of tags.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemProductTagsResponse(
    val group: String,
    val tags: List<String>
)
