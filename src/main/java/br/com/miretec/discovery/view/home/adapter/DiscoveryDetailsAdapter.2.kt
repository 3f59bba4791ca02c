package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.database.model.DiscoveryItemModel
import br.com.miretec.database.model.DiscoveryModel

fun DiscoveryModel.filterBy(search: String): DiscoveryModel {
    val entity = entity
    val items = items
    val itemsFiltered = mutableListOf<DiscoveryItemModel>()
    items.forEach { discoveryItem ->
        val menuItemEntity = discoveryItem.menuItemEntity
        // An item matches when the search text appears in its menu item description or restaurant
        // name, ignoring case; a null menu item or description counts as no match.
        val shouldInclude = menuItemEntity?.dmi_description?.toLowerCase()?.contains(search.toLowerCase()) == true || discoveryItem.restaurantEntity.name.toLowerCase().contains(search.toLowerCase())
        if (shouldInclude) {
            itemsFiltered.add(discoveryItem)
        }
    }

    // Returns a new model sharing the original entity, so the receiver's items are never changed.
    return DiscoveryModel(
        entity = entity,
        items  = itemsFiltered
    )
}
