/*
 * Holds the parameters of a search results query as one immutable value. Only latitude, longitude,
 * channel, term and timeout must be given; alias defaults to an empty string and every other field
 * defaults to null.
 */
package search.model

import app.filter.SelectedFilters
import search.model2.SearchTargetType

data class SearchResultQueryModel(
    val latitude: Double,
    val longitude: Double,
    val pageId: String? = null,
    val sectionId: String? = null,
    val cursor: String? = null,
    val baseImageUrl: String? = null,
    val zipCode: String? = null,
    val channel: String,
    val alias: String = "",
    val term: String,
    val searchId: String? = null,
    val previousRelatedSearchId: String? = null,
    val merchantType: String? = null,
    val selectedFilters: SelectedFilters? = null,
    val country: String? = null,
    val state: String? = null,
    val city: String? = null,
    val searchMethod: String? = null,
    val neighborhood: String? = null,
    val timezone: String? = null,
    val experimentVariant: String? = null,
    val experimentDetails: String? = null,
    val originalTerm: String? = null,
    val suggestionPosition: Int? = null,
    val suggestionType: String? = null,
    val resultType: SearchTargetType? = null,
    val period: String? = null,
    val test: Boolean? = null,
    val testMerchants: String? = null,
    val searchContext: String? = null,
    val timeout: Long,
    val searchExperiment: Boolean? = null,
    val sessionId: String? = null
)
