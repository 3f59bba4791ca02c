/*
 * Binds one grid row of the discovery home list, showing up to two discovery entities side by side
 * from a pair held by a Discovery item. The left cell is always filled from the pair's first
 * element. The right cell is filled from the second element, or made invisible when that element
 * is null. Each cell's click reports its entity, the GRID display type and the row position to the
 * listener. A bottom space is shown only on the section's final content row.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.model.DiscoveryItemModel
import br.com.miretec.databinding.DiscoveryListItemTupleBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class DiscoveryViewHolder constructor(
    val binding: DiscoveryListItemTupleBinding
) : ViewHolder(binding.root) {

    override fun bindDiscoveryItem(
        section: HomeDiscoveryListAdapter.Section,
        position: Int,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean
    ) {
        // position indexes section.items directly, so it must be in range for that section; items
        // of any other type are left unbound.
        val item = section.items[position]
        if (item is HomeDiscoveryListAdapter.Item.Discovery) {
            item.discoveryItemModelsPair?.let {
                // The cast throws if the pair's first element is not a DiscoveryItemModel.
                val leftDiscoveryEntity = (it.first as DiscoveryItemModel).discoveryEntity
                binding.discoveryListItemLeft?.root?.setOnClickListener {
                    listener.onDiscoveryItemClick(
                        leftDiscoveryEntity,
                        DiscoveryDisplayType.GRID,
                        position
                    )
                }
                binding.discoveryListItemLeft?.name?.text = leftDiscoveryEntity.name
                // Clearing the drawable first keeps a reused row from showing the previous
                // entity's picture before the new one loads.
                binding.discoveryListItemLeft?.image?.setImageDrawable(null)
                imageLoader.withImage(binding.discoveryListItemLeft!!.image).loadDiscoveryImage(leftDiscoveryEntity.imageUrl)
                binding.discoveryListItemLeft!!.description.text = leftDiscoveryEntity.description

                val rightDiscoveryEntity = it.second?.discoveryEntity
                showingDiscoveryItem(leftDiscoveryEntity, listener)
                if (rightDiscoveryEntity == null) {
                    binding.discoveryListItemRight?.root?.setInvisible()
                } else {
                    binding.discoveryListItemRight?.root?.show()
                    binding.discoveryListItemRight?.root?.setOnClickListener {
                        listener.onDiscoveryItemClick(
                            rightDiscoveryEntity,
                            DiscoveryDisplayType.GRID,
                            position
                        )
                    }

                    binding.discoveryListItemRight?.name?.text = rightDiscoveryEntity.name
                    binding.discoveryListItemRight?.image?.setImageDrawable(null)
                    imageLoader.withImage(binding.discoveryListItemRight!!.image).loadDiscoveryImage(rightDiscoveryEntity.imageUrl)
                    binding.discoveryListItemRight!!.description.text = rightDiscoveryEntity.description
                    showingDiscoveryItem(rightDiscoveryEntity, listener)
                }

                // Bottom spacing is shown only for the last non-divider item
                if (section.items.filter { it.itemViewType != ViewHolder.ItemViewType.DIVIDER.ordinal }.lastIndex == position) {
                    // Example: for items [Discovery, Discovery, Divider] the filtered list has
                    // lastIndex 1, so only the row at position 1 shows the space.
                    binding.space.show()
                } else {
                    binding.space.hide()
                }
            }
        }
    }
}
