/*
 * Holds one display-ready cross-sell item; as a data class its equality covers every field, which
 * the diff callback uses to decide redraws. A null originalPrice means no discount is shown, and
 * negativeDiscountPercentageModel holds a whole percent as text.
 */
package app.modules

import java.math.BigDecimal

data class AlreNixDetailUiModel(
    val name: String,
    val imageUrl: String?,
    val description: String?,
    val sellingOptions: SellingOptionsUiModel?,
    val originalPrice: BigDecimal?,
    val negativeDiscountPercentageModel: String,
    val needChoices: Boolean = false,
    val quantity: Int = 0,
    val itemCode: String,
    val realUnitPrice: BigDecimal
) {
    override fun toString(): String {
        return "GroceriesAlreNixDetailUiModel(name=$name, imageUrl=$imageUrl, description=$description" +
            ", sellingOptions=$sellingOptions, originalPrice=$originalPrice" +
            ", negativeDiscountPercentageModel=$negativeDiscountPercentageModel, needChoices=$needChoices" +
            ", quantity=$quantity, itemCode=$itemCode, realUnitPrice=$realUnitPrice)"
    }
}
