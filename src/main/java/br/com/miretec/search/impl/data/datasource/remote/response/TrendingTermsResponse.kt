/*
 * Holds a trending term's shown text and its value; both are required non-null strings.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingTermsResponse(
    val displayText: String,
    val value: String
)
