/*
 * Holds an optional category menu and optional metadata, either of which may be null.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCategoryItemsResponse(
    val categoryMenu: PaginationCategoryResponse?,
    val metadata: MetadataResponse?
)
