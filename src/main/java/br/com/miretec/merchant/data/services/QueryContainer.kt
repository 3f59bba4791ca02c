/*
 * Pairs a query string with its variables, which default to empty, for Moshi's generated adapter.
 */
package br.com.miretec.merchant.data.services

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryContainer(
    val query: String,
    val variables: Map<String, Any> = emptyMap()
)
