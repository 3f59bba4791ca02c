/*
 * Chosen sub-item of a reorder item, whose quantity and addition price may be null.
 */
package app.reorder

data class ReOrderSubItemModel(
    val choiceCode: String,
    val externalId: String,
    val name: String,
    val totalPrice: Int,
    val unitPrice: Int,
    val quantity: Int?,
    val additionPrice: Int?
)
