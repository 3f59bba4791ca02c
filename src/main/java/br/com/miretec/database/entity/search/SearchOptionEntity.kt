/*
 * Immutable record of a named option with a suggested flag; the id defaults to zero.
 */
package br.com.miretec.database.entity.search

data class SearchOptionEntity(
    val id: Int = 0,
    val name: String,
    val isSuggested: Boolean
)
