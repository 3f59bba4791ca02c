/*
 * Top-level filter payload; filterTabs is nullable and has no default.
 */
package br.com.miretec.filter.repository.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResponse(
    val filterTabs: List<FilterTabResponse>?
)
