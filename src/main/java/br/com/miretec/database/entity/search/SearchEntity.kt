/*
 * Immutable record linking a restaurant UUID and a menu id; score, search id and type may be null.
 */
package br.com.miretec.database.entity.search

data class SearchEntity(
    val restaurantUuid: String,
    val menu_id: String,
    val score: Long?,
    val search_id: String?,
    val type: String?,
    val sr_id: Long = 0
)
