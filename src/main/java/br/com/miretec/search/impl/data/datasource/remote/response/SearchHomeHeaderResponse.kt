/*
 * Carries the optional title of the search home header.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHomeHeaderResponse(
    val title: String?
)
