/*
 * Holds a cart's item list and derives data from it: it merges incoming items, selects items by
 * configured tags, and resolves a price per item. Two items count as the same when their identity
 * keys, built by ItemKeyBuilder, are equal. Merging sums the quantities of matching items, appends
 * the rest and returns a new model instead of changing this one. Nested types describe an item's
 * complements, tags, selling options and stock.
 */
package app.cart

import app.checkout9.ItemKeyBuilder
import java.math.BigDecimal

data class ItemsModel(

    val items: List<ItemModel> = emptyList()

){

    /**
     * Each incoming item is checked against the list as it grows, including items added earlier in
     * the same call, so two matching incoming items with quantities 1 and 2 become one entry of 3.
     * A matched entry keeps its position and all fields except quantity.
     */
    fun mergeItems(items: List<ItemModel>): ItemsModel {
        val merged = this.items.toMutableList()
        items.forEach { newItem ->
            val existing = merged.find { it.isSameItemAs(newItem) }
            if (existing != null) {
                // indexOf finds the entry by data-class equality, so the copy replaces it in
                // place.
                val index = merged.indexOf(existing)
                merged[index] = existing.copy(quantity = existing.quantity + newItem.quantity)
            } else {
                merged.add(newItem)
            }
        }
        return copy(items = merged)
    }

    // Items with a dish classification tag listed in the remote configs
    fun toAlcoholicItems(remoteConfigs: CartRemoteConfigsModel): List<AlcoholicItem> {
        // If no tags are configured, no item can match and the result is empty.
        val watchedTags = remoteConfigs.alcoholicItemTags
        return items
            .filter { item ->
                val tags = item.productTags
                // An item qualifies when any of its tag entries is in the GROUP_CODE group and
                // lists at least one watched tag. Watched tags in other groups are ignored.
                tags.any { t ->
                    t.group == GROUP_CODE &&
                            t.tags.any(watchedTags::contains)
                }
            }
            .map { AlcoholicItem(it.code, it.quantity) }
    }

    companion object {

        /**
         * This is the only tag group that toAlcoholicItems consults.
         */
        private const val GROUP_CODE = "DISH_CLASSIFICATION"

    }

    // Code and quantity of an item matched by toAlcoholicItems
    data class AlcoholicItem(

        val itemCode: String,

        val itemQuantity: Int

    )

    data class ItemModel(

        val uuid: String?,

        val code: String,

        val description: String,

        val details: String? = null,

        val imageUrl: String?,

        val unitPrice: BigDecimal,

        val unitOriginalPrice: BigDecimal?,

        val originalPrice: BigDecimal? = null,

        val unitMinPrice: BigDecimal?,

        val quantity: Int,

        val observation: String?,

        val tags: List<String>,

        val productTags: List<ProductTagsModel> = emptyList(),

        val totalDiscounts: BigDecimal?,

        val totalValue: BigDecimal?,

        val discount: BigDecimal?,

        val merchantUuid: String,

        val unitPromotionalPrice: BigDecimal?,

        val minimumPromotionalPrice: BigDecimal?,

        val complements: List<ComplementModel>,

        val isComplementChooseNeeded: Boolean,

        val categoryCode: String? = null,

        val categoryName: String? = null,

        val selectedSellingOption: SellingOptionsModel.UnitType? = null,

        val minSellingOption: Int? = null,

        val sellingOptions: List<SellingOptionsModel> = emptyList(),

        val stock: StockModel? = null,

        val ean: String? = null,

        val shouldUpdateItem: Boolean = false,

        val negativeDiscountPercentage: Int = 0

    ) {

        /**
         * Set once from unitPromotionalPrice when the item is built, and again on each copy. It is
         * not part of equals.
         */
        val hasPromotionalPrice: Boolean = unitPromotionalPrice != null

        /** Key used to decide whether two items are the same item. */
        val identityKey: String by lazy { ItemKeyBuilder.buildItemKey(this) }

        /**
         * totalValue is used only when it is present and no complement choice is pending.
         * Otherwise the first non-null candidate is returned. For example, with totalValue 20 and
         * a pending choice, a null minimumPromotionalPrice and unitMinPrice 15, the result is 15.
         */
        fun resolvePrice(): BigDecimal {
            totalValue?.takeUnless { isComplementChooseNeeded }?.let { return it }
            return minimumPromotionalPrice
                ?: unitMinPrice
                ?: unitPromotionalPrice
                ?: unitPrice
        }

        /**
         * This compares identity keys, not equals, so items that differ in quantity can still
         * match.
         */
        fun isSameItemAs(item: ItemModel): Boolean =
            identityKey == item.identityKey

        data class ComplementOptionModel(

            val id: String = "",

            val complementId: String = "",

            val availability: String? = null,

            val code: String,

            val description: String?,

            val details: String?,

            val unitPrice: BigDecimal,

            val addition: BigDecimal?,

            val quantity: Int,

            val logoUrl: String?

        )

        /**
         * By default a complement allows any count from 0 up to Int.MAX_VALUE.
         */
        data class ComplementModel(

            val id: String = "",

            val itemId: String = "",

            val code: String,

            val name: String?,

            val min: Int = 0,

            val max: Int = Int.MAX_VALUE,

            val availability: String? = null,

            val isEnabled: Boolean = true,

            val options: List<ComplementOptionModel>

        )

        data class ProductTagsModel(

            val group: String,

            val tags: List<String>

        )

        data class SellingOptionsModel(

            val increment: Int,

            val min: Int,

            val unitType: UnitType

        ) {

            enum class UnitType{

                UNIT,

                WEIGHT

            }

        }

        data class StockModel(

            val itemQuantity: Int,

            val stockQuantity: Int?

        )

    }

}
