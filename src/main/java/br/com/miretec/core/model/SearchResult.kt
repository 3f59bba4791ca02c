/*
 * Pairs a list of results with an optional query string, null by default.
 */
package br.com.miretec.core.model

data class SearchResult<T>(val list: List<T>, val query: String? = null)
