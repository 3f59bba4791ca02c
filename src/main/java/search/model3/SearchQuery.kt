/*
 * Describes one search request as immutable values, so a variant is made with copy() instead of
 * being changed in place.
 */
package search.model3

import app.address.Address2
import search.model.SearchIntention
import search.model2.SearchResultType
import search.model2.SearchTargetType

/**
 * Text defaults to empty and searchMethod defaults to TERM. Every other field defaults to null, so
 * a bare SearchQuery() is an empty term search.
 */
data class SearchQuery(
    val text: String = "",
    val searchMethod: SearchResultType = SearchResultType.TERM,
    val searchId: String? = null,
    val previousRelatedSearchId: String? = null,
    val intention: SearchIntention? = null,
    val suggestionPosition: Int? = null,
    val originalTerm: String? = null,
    val suggestionType: String? = null,
    val address: Address2? = null,
    val redirectTab: Boolean? = null,
    val resultType: SearchTargetType? = null,
    val searchContext: String? = null
)
