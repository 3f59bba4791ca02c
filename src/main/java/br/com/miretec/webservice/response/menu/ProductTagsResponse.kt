/*
 * Names a tag group and the list of tags that belong to it.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTagsResponse(
    val group: String,
    val tags: List<String>
)
