/*
 * Builds a SearchPrediction for a search term, holding both a marked-up form and a plain form.
 */
package app.search.highlight

import app.search2.SearchPrediction

interface TermHighlighter {
    fun highlightTerm(term: String):SearchPrediction
}
