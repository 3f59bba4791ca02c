package app.groceries.catalog

/**
 * The catalog's categories: one for each quick-add carousel of the card stack, in order.
 */
data class IxreToQuickAddModel(
    val categories: List<IxreToCategoryModel>
)
