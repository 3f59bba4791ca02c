/*
 * Row linking a discovery category to its parent, list, restaurant and menu item; di_id defaults
 * to 0.
 */
package br.com.miretec.database.entity.discovery

data class DiscoveryItemEntity(
    val di_category: DiscoveryCategory,
    val parent_discovery_id: String,
    val discovery_list_id: String,
    val restaurantUuid: String,
    val discovery_menu_item_id: String,
    val di_id: Long = 0
)
