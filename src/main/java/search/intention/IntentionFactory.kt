package search.intention

import search.model2.SearchPredictionModel
import search.model3.SearchItem
import search.model3.SearchPredictionItem

/**
 * Builds the option shown when no autocomplete, history or intention section applies: a single
 * prediction that searches the typed text as it is.
 */
class IntentionFactory {

    fun create(searchText: String): SearchItem = SearchPredictionItem(
        prediction = SearchPredictionModel(
            term = searchText,
            plainTerm = searchText,
            intention = null,
            merchantImageUrl = null,
            position = 0
        )
    )
}
