package merchantmodel

/**
 * What the merchant top view shows in its info row: a message in place of the row, the row from
 * a raw distance, or the row from a distance text that is already formatted.
 */
sealed class MenuItemDiffCallback {
    data class Message(val text: String) : MenuItemDiffCallback()

    data class Full(
        val category: String?,
        val distance: Double?,
        val priceRange: Int?
    ) : MenuItemDiffCallback()

    data class Partial(
        val category: String?,
        val formattedDistance: String?,
        val priceRange: Int?
    ) : MenuItemDiffCallback()
}
