/*
 * Carries two required non-nullable Int values, items and pages.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationResponse(
    val items: Int,
    val pages: Int
)
