/*
 * Display state for a list of cart rows, each a menu item or a category heading, plus order-wide
 * limits on quantity and editability. Menu item values such as quantity and prices are already
 * strings, ready to show.
 */
package app.cart.presentation

import app.payment2.ImageUrlType

data class ItemsPluginUiModel(
    val items: List<ItemUiModel>,
    val maxItemsPerOrder: Int,
    val areItemsEditable: Boolean
) {
    sealed class ItemUiModel {
        /**
         * Key every row kind shares; the ItemAction variants use it to name a row.
         */
        abstract val localId: String

        data class MenuItemUiModel(
            override val localId: String,
            val code: String,
            val quantity: String,
            val isDecrementButtonVisible: Boolean,
            val isRemoveButtonVisible: Boolean,
            val imageUrlType: ImageUrlType,
            val description: String,
            val complements: List<ComplementUiModel>?,
            val observation: String?,
            val price: String,
            val originalPrice: String,
            val hasPromotionalPrice: Boolean,
            val tags: List<ItemTagUiModel>,
            val merchantUuid: String,
            val shouldUpdate: Boolean,
            val stock: ItemsStockUiModel?
        ) : ItemUiModel() {
            val hasTags: Boolean
                get() = tags.isNotEmpty()

            /**
             * Joins the titles with the default ", " separator, so tags titled A and B give "A,
             * B".
             */
            val tagTitles: String
                get() = tags.joinToString { it.title }

            data class ComplementUiModel(val quantity: String, val complement: String)
            data class ItemTagUiModel(val title: String, val textColor: String, val backgroundColor: String)
        }

        /**
         * Two categories with the same name, or with names whose hash codes collide, get the same
         * localId.
         */
        data class CategoryItemUiModel(val name: String) : ItemUiModel() {
            // Categories have no id of their own, so one is derived from the name.
            override val localId = name.hashCode().toString()
        }
    }
}
