/*
 * Holds the user tag list from a benefits payload; null when absent.
 */
package br.com.miretec.webservice.response.benefits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsResponse(val userTags: List<UserTagsResponse>?)
