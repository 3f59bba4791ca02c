/*
 * Holds a single nullable title, read as SearchResultResponse's header.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultHeaderResponse(
    val title: String?
)
