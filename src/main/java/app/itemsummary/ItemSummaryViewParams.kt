/*
 * Holds the identifiers that the item summary screen receives through its Initialize action.
 */
package app.itemsummary

data class ItemSummaryViewParams(
    val orderUuid: String,
    val patchId: String,
    val patchRequestChangeId: String,
    val itemId: String
)
