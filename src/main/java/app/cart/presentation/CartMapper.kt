/*
 * Turns a possibly null cart into the items UI model that a checkout plugin shows. create reads
 * the per-order item limit, whether items may be edited and the campaign content per item code,
 * then hands the items to mapItems. For grocery-type checkouts where every item has a category
 * name, mapItems emits a sorted category header before each group of items; otherwise it emits a
 * flat list in cart order. Each item passes through mapItem, which builds its quantity text
 * (weight for weight-sold items), prices, complements, note, tags and stock.
 */
package app.cart.presentation

import app.cart.CartModel
import app.cart.CheckoutType
import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.ComplementOptionModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.cart.ItemsModel.ItemModel.StockModel
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.CategoryItemUiModel
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ComplementUiModel
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel
import app.campaign3.ValreDexContentModel
import app.ids.OpeningDateStrings
import app.ids2.StringIds
import app.order.extensions.items
import app.order.extensions.maxItemsPerOrder
import app.payment2.ImageUrlType
import app.ui.itemtags.ItemTagsMapper
import br.com.miretec.core.model.Prices
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import config.flavor.FlavorConfig
import java.math.BigDecimal

class CartMapper(
    private val menuItemProductTagsModelToItemsTagsUiModelMapper: ItemTagsMapper
) : PluginFactory<ItemsPluginUiModel> {

    /**
     * Only these checkout types make items editable in create.
     */
    private val standardTypes = listOf(CheckoutType.STANDARD)
    /**
     * Only these checkout types can trigger grouping by category in mapItems.
     */
    private val groceryTypes = listOf(CheckoutType.GROCERIES, CheckoutType.QUICK_COMMERCE)

    // Orders category names alphabetically, null names first.
    private class StringComparator : Comparator<String?> {
        override fun compare(firstString: String?, secondString: String?): Int =
            compareValues(firstString, secondString)
    }

    /**
     * Items are editable only when the checkout id is in standardTypes.
     */
    override fun create(cart: CartModel?, pluginContext: PluginContext): ItemsPluginUiModel {
        val maxItemsPerOrder = cart.maxItemsPerOrder()
        val areItemsEditable =
            standardTypes.contains(pluginContext.checkoutId)
        val orderItems = cart.items()
        val lowStockTag = cart?.remoteConfigs?.lowStockTag

        // A missing campaign map becomes empty, so the lookup in mapItem yields null for every
        // item.
        val campaignItems = cart?.offlineCart?.items?.campaignItems
        val cartItemsUiModel = mapItems(
            (campaignItems
                ?: emptyMap()),
            orderItems,
            lowStockTag,
            pluginContext
        )

        return ItemsPluginUiModel(
            cartItemsUiModel,
            maxItemsPerOrder,
            areItemsEditable
        )
    }

    /**
     * Returns null for a null or blank observation, so "  " gives no note; otherwise it fills the
     * observation string resource.
     */
    private fun buildItemNote(item: ItemModel, pluginContext: PluginContext): String? {
        val observation = item.observation?.takeIf { !it.isBlank() }
        return observation?.let {
            pluginContext.applicationContext.getString(
                StringIds.cartItemObservation,
                item.observation
            )
        }
    }

    /**
     * Sums unitPrice times quantity over every option of every complement; with no complements the
     * result is zero. Example: options 2 × 1.50 and 1 × 3.00 give 6.00.
     */
    private fun calculateAddonsTotal(item: ItemModel): BigDecimal {
        return item.complements.fold(BigDecimal.ZERO) { subtotal, complement ->
            val complementTotal = complement.options.fold(BigDecimal.ZERO) { optionTotal, option ->
                val quantity = BigDecimal.valueOf(option.quantity.toLong())
                val optionPrice = option.unitPrice

                optionTotal.add(optionPrice.multiply(quantity))
            }

            subtotal.add(complementTotal)
        }
    }

    private fun formatQuantity(item: ItemModel, pluginContext: PluginContext): String {
        // Items sold by weight show the weight instead of the plain count.
        val minSellingOption = item.minSellingOption
        // Weight text needs both a minimum selling option and the WEIGHT unit; otherwise the plain
        // count is shown.
        val isQuantityInWeightUnit =
            minSellingOption != null && item.selectedSellingOption == UnitType.WEIGHT

        if (isQuantityInWeightUnit) {
            return formatWeight(
                quantity = item.quantity,
                min = minSellingOption,
                pluginContext = pluginContext,
            )
        }

        return item.quantity.toString()
    }

    /**
     * The subtotal is (unitPrice + add-ons) × quantity. Example: unit 10, add-ons 2 and quantity 3
     * give 36; a totalValue of 30 returns the formatted 36 as the original price.
     */
    private fun formatSavings(item: ItemModel): String {
        val totalValue = item.totalValue
        val addonsTotal = calculateAddonsTotal(item)
        val subtotal = item.unitPrice.add(addonsTotal).multiply(
            BigDecimal.valueOf(item.quantity.toLong())
        )

        // A null totalValue, or one equal to or above the subtotal, yields an empty string.
        return if (totalValue != null && totalValue < subtotal) {
            Prices.Companion.format(subtotal, ignoreFractionDigits = FlavorConfig.isCountryRestricted)
        } else {
            ""
        }
    }

    /**
     * Treats quantity × min as grams. Example: 3 × 500 = 1500 is passed to the kilogram text as
     * 1.5, while 2 × 250 = 500 uses the gram text.
     */
    private fun formatWeight(quantity: Int, min: Int, pluginContext: PluginContext): String {
        val actualQuantity = quantity * min

        return if (actualQuantity >= 1000) {
            pluginContext.applicationContext.getString(
                OpeningDateStrings.kilogramText,
                actualQuantity.toFloat() / 1000
            )
        } else {
            pluginContext.applicationContext.getString(OpeningDateStrings.gramText, actualQuantity)
        }
    }

    private fun groupItems(
        campaignItems: Map<String, ValreDexContentModel?>,
        items: List<ItemModel>,
        lowStockTag: String?,
        pluginContext: PluginContext
    ): List<ItemUiModel> {
        // groupBy keeps the cart order of items within each category.
        val groupedItems = groupByCategory(items)
        // The comparator sorts the category keys alphabetically, so headers appear in name order
        // rather than cart order.
        val sortedGroupedItems = groupedItems
            .toSortedMap(StringComparator())
            .flatMap { categoryGroup ->
                val categoryModel = CategoryItemUiModel(categoryGroup.key.orEmpty())
                val categoryItems = categoryGroup.value.map {
                    mapItem(campaignItems, it, lowStockTag, pluginContext)
                }

                // Each header comes directly before its own items in the flattened list.
                listOf<ItemUiModel>(categoryModel) + categoryItems
            }

        return sortedGroupedItems
    }

    private fun groupByCategory(items: List<ItemModel>): Map<String?, List<ItemModel>> {
        return items
            .groupBy { it.categoryName }
    }

    private fun mapItems(
        campaignItems: Map<String, ValreDexContentModel?>,
        items: List<ItemModel>,
        lowStockTag: String?,
        pluginContext: PluginContext
    ): List<ItemUiModel> {
        // One item with a null or empty category name is enough to fall back to the flat list. An
        // empty item list passes the all check and groups into an empty result.
        val shouldGroupItemsByCategory = groceryTypes.contains(pluginContext.checkoutId)
                && items.all { !it.categoryName.isNullOrEmpty() }

        return if (shouldGroupItemsByCategory) {
            groupItems(
                campaignItems, items, lowStockTag, pluginContext,
            )
        } else {
            items.map {
                mapItem(campaignItems, it, lowStockTag, pluginContext)
            }
        }
    }

    private fun mapItem(
        campaignItems: Map<String, ValreDexContentModel?>,
        item: ItemModel,
        lowStockTag: String?,
        pluginContext: PluginContext
    ): ItemUiModel {
        val formattedQuantity = formatQuantity(item, pluginContext)
        // The campaign content is looked up by item code and is null when that code is absent.
        val itemTagsMapperInput = ItemTagsMapper.ItemTagsInput(
            tags = item.tags,
            productTags = item.productTags,
            lowStockTag = lowStockTag.orEmpty(),
            valreDex = campaignItems[item.code]
        )
        val tags = menuItemProductTagsModelToItemsTagsUiModelMapper.mapFrom(itemTagsMapperInput)

        // Quantity above 1 shows the decrement button, exactly 1 shows the remove button instead,
        // and any other quantity shows neither.
        return MenuItemUiModel(
            localId = item.identityKey,
            code = item.code,
            quantity = formattedQuantity,
            isDecrementButtonVisible = item.quantity.let { it > 1 },
            isRemoveButtonVisible = item.quantity.let { it == 1 },
            imageUrlType = ImageUrlType.DishUrl(item.imageUrl),
            description = item.description,

            complements = item.complements
                    .fold(mutableListOf<ComplementOptionModel>()) { subtotal, complement ->
                        subtotal.apply {
                            // Options from all complement groups are flattened in order into one
                            // list, and a null option description becomes an empty string.
                            this.addAll(complement.options)
                        }
                    }
                    .map { option ->
                        ComplementUiModel(
                            option.quantity.toString(), option.description ?: "",
                        )
                    },

            observation = buildItemNote(item, pluginContext),
            price = Prices.Companion.format(
                price = item.totalValue,
                ignoreFractionDigits = FlavorConfig.isCountryRestricted
            ),
            originalPrice = formatSavings(item),
            hasPromotionalPrice = item.hasPromotionalPrice,
            tags = tags,
            merchantUuid = item.merchantUuid,
            shouldUpdate = item.shouldUpdateItem,
            stock = mapStock(item.stock)
        )
    }

    /**
     * A null stock model maps to null; otherwise it copies the item and stock quantities.
     */
    private fun mapStock(stockModel: StockModel?): ItemsStockUiModel? = stockModel?.let {
        ItemsStockUiModel(
            it.itemQuantity, it.stockQuantity
        )
    }
}
