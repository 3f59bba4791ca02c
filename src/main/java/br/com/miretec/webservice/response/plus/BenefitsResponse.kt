/*
 * Pairs a list of item tag names with user tag entries; either list may be null.
 */
package br.com.miretec.webservice.response.plus

data class BenefitsResponse(
    val itemsTags: List<String>?,
    val userTags: List<UserTagsResponse>?
)
