/*
 * Reorder item line with integer quantity and prices: uuid, barcode, sub-items, discounted prices
 * and notes may be null.
 */
package app.reorder

data class ReOrderItemModel(
    val uuid: String?,
    val externalId: String,
    val name: String,
    val barcode: String?,
    val quantity: Int,
    val subItems: List<ReOrderSubItemModel>?,
    val totalPrice: Int,
    val totalPriceWithDiscount: Int?,
    val unitPrice: Int,
    val unitPriceWithDiscount: Int?,
    val notes: String?
)
