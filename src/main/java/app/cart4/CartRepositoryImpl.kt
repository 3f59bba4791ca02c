/*
 * Keeps the cart as a mutable list of entities, mapping models to entities when added and entities
 * back to models on each read, so items builds a fresh list per access. addItem stamps each entity
 * with the current merchantId, so set it first.
 */
package app.cart4

import app.scanitem.mapper.ItemDetailMapper
import app.scanitem.mapper.ItemRequestMapper
import scan.item.ScannedItemEntity
import scanneditem.ScannedItemModel

class CartRepositoryImpl(
    private val modelToEntityMapper: ItemRequestMapper,
    private val entityToModelMapper: ItemDetailMapper
) : CartRepository {

    private val itemEntities: MutableList<ScannedItemEntity> = mutableListOf()
    override var merchantId: String = ""

    override val items: List<ScannedItemModel>
        get() = itemEntities.map(entityToModelMapper::mapFrom)

    override fun updateItemQuantity(id: String, quantity: Int): ScannedItemModel? {
        val item = itemEntities.firstOrNull { it.id == id }

        return when {
            // Quantity below 1 deletes the item if present and returns null either way.
            quantity < 1 -> {
                item?.let {
                    itemEntities.remove(it)
                }

                null
            }
            item != null -> {
                val itemIndex = itemEntities.indexOf(item)
                // Replacing in place keeps the item's position.
                itemEntities[itemIndex] = item.copy(quantity = quantity)

                return entityToModelMapper.mapFrom(itemEntities[itemIndex])
            }
            else -> null
        }
    }

    override fun getItem(id: String): ScannedItemModel? {
        itemEntities.firstOrNull { it.id == id }?.let { entity ->
            return entityToModelMapper.mapFrom(entity)
        }

        return null
    }

    override fun addItem(item: ScannedItemModel): ScannedItemModel {
        val entity = modelToEntityMapper.mapWithMerchant(merchantId, item)

        // Index 0 keeps newest items first.
        itemEntities.add(0, entity)

        return entityToModelMapper.mapFrom(entity)
    }

    override fun clear() {
        itemEntities.clear()
    }
}
