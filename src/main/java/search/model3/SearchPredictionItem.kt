/*
 * Wraps a SearchPredictionModel as a SearchItem tagged PREDICTION.
 */
package search.model3

import search.model2.SearchPredictionModel

data class SearchPredictionItem(
    override val type: SearchType = SearchType.PREDICTION,
    val prediction: SearchPredictionModel
) : SearchItem
