/*
 * Holds a card brand id with its accessibility content description.
 */
package app.payment.card

data class CardBrandListUiModel(
    val brandId: String,
    val contentDescription: String,
)
