/*
 * Distinguishes the two kinds of search result, RESTAURANT and DISH.
 */
package br.com.miretec.search.business

enum class SearchResultType {
    RESTAURANT,
    DISH
}
