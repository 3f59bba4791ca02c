/*
 * Classifies an order's reorder item statuses through read-only checks on validItems. Null and
 * empty maps give different answers: allItemsUnavailable is true for both, hasOnlyUpdatedItems is
 * true only for empty, and the two mixed checks are false for both.
 */
@file:JvmName("OrderModelWithValidItemsKt")

package br.com.miretec.order.business.result

fun OrderModelWithValidItems.allItemsUnavailable() =
    validItems.isNullOrEmpty() || validItems.entries.all { it.value == ReorderItemStatus.UNAVAILABLE }

/**
 * Example: {a: UNAVAILABLE, b: AVAILABLE_AND_UPDATED} gives true, and extra AVAILABLE entries
 * don't change that.
 */
fun OrderModelWithValidItems.hasUnavailableAndUpdatedItems() =
    validItems?.containsValue(ReorderItemStatus.UNAVAILABLE) == true && validItems.containsValue(ReorderItemStatus.AVAILABLE_AND_UPDATED)

fun OrderModelWithValidItems.hasUnavailableAndAvailableItems() =
    validItems?.containsValue(ReorderItemStatus.UNAVAILABLE) == true && validItems.containsValue(ReorderItemStatus.AVAILABLE)

fun OrderModelWithValidItems.hasOnlyUpdatedItems(): Boolean {
    validItems?.let {
        if (validItems.isEmpty()) {
            return true
        }
        return validItems.entries.all { it.value == ReorderItemStatus.AVAILABLE_AND_UPDATED }
    }
    return false
}
