/*
 * Holds the promo price text, an optional original price and a content description for display.
 */
package app.dish

data class DishPriceUiModel(
    val promoPrice: String,
    val originalPrice: String?,
    val contentDescription: String,
)
