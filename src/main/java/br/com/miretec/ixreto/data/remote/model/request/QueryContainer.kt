/*
 * Request body pairing a query string with its variables, which default to an empty map.
 */
package br.com.miretec.ixreto.data.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryContainer(
    val query: String,
    val variables: Map<String, Any> = emptyMap()
)
