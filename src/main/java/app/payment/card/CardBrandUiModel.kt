/*
 * Describes a card brand for display, with an optional id and image URL.
 */
package app.payment.card

data class CardBrandUiModel(
    val code: String,
    val id: String?,
    val title: String,
    val brandImageUrl: String?,
    val isMarket: Boolean,
    val allowedCombination: Boolean,
)
