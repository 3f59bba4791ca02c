/*
 * Pairs a suggestion's text with whether it came from search history.
 */
package br.com.miretec.search.data

data class SearchSuggestion(val text: String, val isFromSearchHistory: Boolean)
