/*
 * Turns the first merchant's items in a checkout response into the cart's item list. Each item
 * response is mapped with its choices, tags and a stock-adjusted quantity. Entries sharing an
 * identityKey are then merged. The result is overlaid on the current online cart, so that image,
 * category and selling-option data the response lacks come from the cart item with the same code.
 */
package app.checkout.mapper3

import app.cart.ItemsModel
import app.cart.ItemsModel.ItemModel
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.ItemResponse
import br.com.miretec.checkout.data.model.response.checkout.MerchantResponse
import bravavel.CartModelMapper
import stock.model.StockItemUpdated
import app.core.mapping.Mapper
import util.numeric.orZero
import java.math.BigDecimal

class CheckoutItemsMapper : Mapper<CartModelMapper.MapperParameters, ItemsModel> {

    // Items sharing the same key collapse into one, with summed quantity and total value.
    private fun mergeDuplicateItems(items: List<ItemModel>): List<ItemModel> =
        items.groupBy { it.identityKey }
            .map { it ->
                val (firstItem, sameItems) = it.value.run() {
                    // Grouping by quantity and adding key times group size equals the sum of
                    // quantities: quantities 2, 2 and 3 give 2×2 + 3×1 = 7. The first item of the
                    // group supplies every other field.
                    first() to
                        this.groupBy { verifiedItem ->
                            verifiedItem.quantity
                        }.entries.sumBy { it.key * it.value.size }

                }
                val quantity = sameItems.toInt()
                // totalValue is the sum of the group's totals, with a null total counting as zero.
                firstItem.copy(
                    quantity = quantity,
                    totalValue = it.value.fold(0.toBigDecimal()) { t: BigDecimal, item: ItemModel ->
                        t.plus(item.totalValue.orZero())
                    }
                )
            }

    private fun mapChoice(choice: ItemResponse.ChoicesResponse): ItemModel.ComplementModel =
        ItemModel.ComplementModel(
            code = choice.code,
            name = choice.name ?: "",
            options = mapOptions(choice.options))

    private fun mapChoices(choices: List<ItemResponse.ChoicesResponse>?): List<ItemModel.ComplementModel> =
        choices?.map { mapChoice(it) } ?: emptyList()

    private fun mapItem(item: ItemResponse, merchant: MerchantResponse): ItemModel {
        // An item without a description aborts the whole mapping with IllegalArgumentException.
        val description = item.description ?: throw IllegalArgumentException()

        // With a divergent stock the quantity is taken from stock, while the stock field below
        // still records the originally requested quantity as itemQuantity.
        val stockInfo = item.quantity.toQuantityInfo(item.stock)

        // imageUrl, the category fields and selectedSellingOption are placeholders here;
        // mergeModels replaces them from the matching current cart item when one exists.
        return ItemModel(
            uuid = item.id,
            code = item.code,
            description = description,
            discount = item.discount,
            imageUrl = "",
            categoryCode = "",
            categoryName = null,
            quantity = stockInfo.updatedQuantity,
            merchantUuid = merchant.merchant.uuid,
            unitMinPrice = BigDecimal.ZERO,
            observation = item.observation,
            unitOriginalPrice = item.unitPrice,
            unitPrice = BigDecimal.ZERO,
            selectedSellingOption = null,
            unitPromotionalPrice = item.promotionalPrice,
            minimumPromotionalPrice = item.minimumPromotionalPrice,
            totalDiscounts = item.totalDiscounts,
            tags = item.tags.orEmpty(),
            totalValue = item.totalValue,
            isComplementChooseNeeded = !item.choices.isNullOrEmpty(),
            complements = mapChoices(item.choices),
            productTags = mapTags(item.productTags),
            stock = item.quantity.toStockInfo(item.stock)
        )
    }

    private fun mapOption(option: ItemResponse.ChoicesResponse.OptionResponse): ItemModel.ComplementOptionModel =
        ItemModel.ComplementOptionModel(
            code = option.code,
            description = option.description,
            details = option.details,
            unitPrice = option.unitPrice,
            quantity = option.quantity,
            addition = option.addition,
            logoUrl = null
        )

    private fun mapOptions(options: List<ItemResponse.ChoicesResponse.OptionResponse>): List<ItemModel.ComplementOptionModel> =
        options.map { mapOption(it) }

    private fun mapTag(tag: ItemResponse.ProductTagsResponse): ItemModel.ProductTagsModel =
        ItemModel.ProductTagsModel(group = tag.group, tags = tag.tags)

    private fun mapTags(productTagsResponse: List<ItemResponse.ProductTagsResponse>?): List<ItemModel.ProductTagsModel> =
        productTagsResponse?.map { mapTag(it) } ?: emptyList()

    // With a divergent stock the stock quantity is used, otherwise the cart quantity.
    private fun Int.toQuantityInfo(stock: ItemResponse.StockResponse?): StockItemUpdated =
        stock.takeIf { it?.isStockDivergent == true }?.let {
            // Example: a requested quantity of 5 against a divergent stock qty of 3 gives
            // updatedQuantity 3, selectedQuantity 5 and wasQuantityUpdated true.
            StockItemUpdated(
                updatedQuantity = it.qty,
                selectedQuantity = this,
                wasQuantityUpdated = true
            )
        } ?: StockItemUpdated(updatedQuantity = this, wasQuantityUpdated = false)

    /**
     * Keeps presentation data held only by the local cart; every other field comes from the newly
     * mapped item.
     */
    private fun keepCurrentItemData(currentItem: ItemModel, newItem: ItemModel) =
        newItem.copy(
            imageUrl = currentItem.imageUrl,
            categoryCode = currentItem.categoryCode,
            categoryName = currentItem.categoryName,
            selectedSellingOption = currentItem.selectedSellingOption,
            minSellingOption = currentItem.minSellingOption
        )

    /**
     * Matching is by code, not identityKey, taking the first current item with that code; new
     * items with no match keep their placeholder values.
     */
    private fun mergeModels(
        currentModel: ItemsModel,
        newModel: ItemsModel
    ): ItemsModel =
        newModel.copy(items =
            newModel.items.map { item ->
                val currentItem = currentModel.items.find { it.code == item.code }
                currentItem?.let { keepCurrentItemData(it, item) } ?: item
            }
        )

    /**
     * Null when the response carries no stock block.
     */
    private fun Int.toStockInfo(stock: ItemResponse.StockResponse?): ItemModel.StockModel? =
        stock?.let {
            ItemModel.StockModel(
                itemQuantity = this,
                stockQuantity = it.qty
            )
        }

    private fun mapItems(response: CheckoutResponse): List<ItemModel> {
        // Only the first merchant is read; an empty merchant list throws NoSuchElementException.
        val dummyItemList = response.merchant.first().run {
            items.map {
                mapItem(it, this@run)
            }
        }
        // Merging happens before the cart overlay, so mergeModels sees one entry per identityKey.
        return mergeDuplicateItems(dummyItemList)
    }

    private fun map(parameters: CartModelMapper.MapperParameters): ItemsModel =
        mapItems(parameters.checkoutResponse).let { ItemsModel(it) }.let {
            mergeModels(parameters.currentOnlineCartModel.items, it)
        }

    override fun mapFrom(from: CartModelMapper.MapperParameters): ItemsModel = map(from)
}
