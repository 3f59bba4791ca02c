package app.cart.model

/**
 * Items are returned in the order replace, then patch, then delete; duplicates across the lists
 * are kept.
 */
fun PatchSummaryModel.getAllItems() = replaceItems.plus(patchItems).plus(deleteItems)

fun PatchSummaryModel.getItemIds() = getAllItems().map { it.id }

// Ids of replacement items that have no selected option
fun PatchSummaryModel.getUnmatchedItemNames() = replaceItems.filterIsInstance<ItemModel.ReplaceItemModel>().filter { it.selectedOption == null }.map { it.id }
