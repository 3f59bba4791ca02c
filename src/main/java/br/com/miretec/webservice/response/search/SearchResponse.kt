/*
 * Top-level search result: required size and page, plus optional merchant results.
 */
package br.com.miretec.webservice.response.search

data class SearchResponse(
    val id: String? = null,
    val size: Int,
    val page: Int,
    val pageMode: String? = null,
    val merchants: MerchantResponse? = null
)
