/*
 * Wraps the term in a fixed bracketed markup string and also returns the term unchanged as
 * plainTerm.
 */
package app.search.highlight

import app.search2.SearchPrediction

class SearchTermHighlighter : TermHighlighter {
    override fun highlightTerm(term: String): SearchPrediction {
        return SearchPrediction(
            term = "[#1A1A1A: $term]",
            plainTerm = term
        )
    }
}
