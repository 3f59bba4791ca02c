/*
 * Requires an id and a sections list; baseImageUrl and header may be null, and section elements
 * are untyped.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultResponse(
    val id: String,
    val baseImageUrl: String?,
    val header: SearchResultHeaderResponse?,
    val sections: List<Any>
)
