/*
 * Distinguishes three kinds of search: TERM, HISTORIC and SUGGESTION.
 */
package br.com.miretec.search.business

enum class SearchType {
    TERM,
    HISTORIC,
    SUGGESTION
}
