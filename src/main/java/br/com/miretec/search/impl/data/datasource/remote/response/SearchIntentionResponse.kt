/*
 * Search intention with a label, a type and a string-to-string filter map, all required.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchIntentionResponse(
    val intentionLabel: String,
    val intentionType: String,
    val intentionFilter: Map<String, String>
)
