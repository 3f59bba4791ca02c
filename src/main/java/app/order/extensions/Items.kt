/*
 * Queries the online cart's item list, which is empty for a null cart; counts, codes,
 * descriptions, tags and uuids all come from it. Scale prices come from the offline cart.
 */
package app.order.extensions

import app.cart.Cart
import app.cart.ItemsModel.AlcoholicItem
import app.cart.ItemsModel.ItemModel
import app.cart.OfflineItemsModel.ScalePricesModel

fun Cart?.items(): List<ItemModel> = this?.onlineCart?.items?.items ?: emptyList()

/**
 * Returns the first item whose identityKey matches, or null when none does.
 */
fun Cart?.findItemByLocalId(localId: String): ItemModel? = items().firstOrNull { it.identityKey == localId }

fun Cart?.alcoholicItems(): List<AlcoholicItem> = (this?.onlineCart?.items?.toAlcoholicItems(this.remoteConfigs) ?: emptyList())

fun Cart?.currentItemsCodes(): List<String> = items().map { item -> item.code }

/**
 * Flattens every item's complement options and skips options with no description.
 */
fun Cart?.currentItemsComplementsOptionsDescriptions(): List<String> {
    return items()
        .flatMap { item -> item.complements }
        .flatMap { complement -> complement.options }
        .mapNotNull { option -> option.description }
}

fun Cart?.currentItemsDescriptions(): List<String> = items().map { item -> item.description }

fun Cart?.currentItemsTags(): List<String> = items().flatMap { item -> item.tags }

fun Cart?.currentItemsUuids(): List<String> = items().mapNotNull { it.uuid }

// A cart without a merchant uuid accepts items from any merchant.
fun Cart?.isItemFromMerchant(item: ItemModel): Boolean = merchantUuid().isBlank() || merchantUuid() == item.merchantUuid

fun Cart?.allItemsFromMerchant(items: List<ItemModel>): Boolean = items.all { isItemFromMerchant(it) }

fun Cart?.itemsScalePrices(): Map<String, ScalePricesModel> = this?.offlineCart?.items?.scalePrices ?: emptyMap()

fun Cart?.totalItemsQuantity(): Int = items().sumOf { it.quantity }

/**
 * Emptiness uses the summed quantities, so a list whose items all have zero quantity is still
 * empty.
 */
fun Cart?.isEmpty(): Boolean = totalItemsQuantity() <= 0

/**
 * With no merchant limit, the threshold is Int.MAX_VALUE.
 */
fun Cart?.isMaxItemsReached(): Boolean = totalItemsQuantity() >= maxItemsPerOrder()

fun Cart?.isNotEmpty(): Boolean = !isEmpty()
