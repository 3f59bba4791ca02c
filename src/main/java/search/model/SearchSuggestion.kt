/*
 * One search suggestion: its text and method, plus optional intention, position, original term and
 * type.
 */
package search.model

import search.model2.SearchResultType

data class SearchSuggestion(
    val text: String,
    val method: SearchResultType,
    val intention: SearchIntention? = null,
    val predictionPosition: Int? = null,
    val originalTerm: String? = null,
    val suggestionType: String? = null
)
