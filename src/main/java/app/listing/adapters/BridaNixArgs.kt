/*
 * Holds merchant, category and item identifiers, promotion and low-stock flags, optional
 * coordinates, and a quick-add flag defaulting to true.
 */
package app.listing.adapters

data class BridaNixArgs(
    val merchantUuid: String,
    val categoryUuid: String,
    val itemName: String,
    val itemUuid: String,
    val isPromotion: Boolean,
    val isLowStock: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val shouldShowQuickAdd: Boolean = true,
)
