/*
 * Search home payload with a required id and sections and an optional base image URL and header.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHomeResponse(
    val id: String,
    val baseImageUrl: String?,
    val header: SearchHomeHeaderResponse?,
    val sections: List<Any>
)
