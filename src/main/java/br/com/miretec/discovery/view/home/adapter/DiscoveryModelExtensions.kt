/*
 * Builds a new DiscoveryModel with the same entity, keeping only the items that match a search
 * text, in their original order. Matching ignores case using the default locale, and an empty
 * search keeps every item.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.database.model.DiscoveryItemModel
import br.com.miretec.database.model.DiscoveryModel
import java.util.Locale

fun DiscoveryModel.filterBy(search: String): DiscoveryModel {
    val entity = entity
    val items = items
    val itemsFiltered = mutableListOf<DiscoveryItemModel>()
    items.forEach { discoveryItem ->
        val menuItemEntity = discoveryItem.menuItemEntity
        // An item matches if its menu item description contains the search text, or else if its
        // restaurant name does, so a null menu item or description only falls back to the name
        // check.
        val shouldInclude = menuItemEntity?.dmi_description?.lowercase(Locale.getDefault())?.contains(search.lowercase(Locale.getDefault())) == true || discoveryItem.restaurantEntity.name.lowercase(Locale.getDefault()).contains(search.lowercase(Locale.getDefault()))
        if (shouldInclude) {
            itemsFiltered.add(discoveryItem)
        }
    }

    return DiscoveryModel(
        entity = entity,
        items  = itemsFiltered
    )
}
