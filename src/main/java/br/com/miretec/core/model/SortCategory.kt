/*
 * Groups sort filters under a description; both fields default to empty.
 */
package br.com.miretec.core.model

data class SortCategory(
    val description: String = "",
    val sortOptions: List<SortFilter> = emptyList()
)
