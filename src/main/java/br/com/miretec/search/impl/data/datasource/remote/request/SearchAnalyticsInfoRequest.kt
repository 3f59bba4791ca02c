/*
 * Holds analytics details about how a search was started, such as suggestion position and
 * intention, which Moshi maps to snake_case keys. Every field is nullable, so any may be absent.
 */
package br.com.miretec.search.impl.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAnalyticsInfoRequest(
    val period: String?,
    @Json(name = "suggestion_position")
    val suggestionPosition: Int?,
    @Json(name = "intention_type")
    val intentionType: String?,
    @Json(name = "intention_filter")
    val intentionFilter: String?,
    @Json(name = "search_method")
    val searchMethod: String?,
    @Json(name = "result_tab")
    val resultTab: String?,
    @Json(name = "previous_related_search_id")
    val previousRelatedSearchId: String?
)
