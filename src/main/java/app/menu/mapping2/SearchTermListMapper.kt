/*
 * Maps each prediction model to a SearchPrediction from its term and plainTerm, keeping order and
 * count.
 */
package app.menu.mapping2

import app.search2.SearchPrediction
import search.model2.SearchPredictionModel

class SearchTermListMapper : TermListMapper {

    override fun mapFrom(from: List<SearchPredictionModel>): List<SearchPrediction> =
        from.map { term -> SearchPrediction(term.term, term.plainTerm) }
}
