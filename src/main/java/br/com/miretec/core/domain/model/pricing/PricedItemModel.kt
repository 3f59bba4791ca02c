/*
 * Derives display prices for an item from its raw unit, promotional, original and minimum prices,
 * all as interface defaults over abstract fields. realUnitPrice picks the highest-priority price
 * present, and originalPrice supplies the base it is compared against. Discount, both percentages
 * and isPromotion are all built by comparing those two values.
 */
package br.com.miretec.core.domain.model.pricing

import java.math.BigDecimal
import java.math.RoundingMode

private const val HUNDRED = 100
private const val ROUNDING_SCALE_TWO = 2
private const val ROUNDING_SCALE_THREE = 3

interface PricedItemModel {
    val dishDescription: String?
    val dishLogoUrl: String?
    val dishCode: String
    val dishDetails: String?
    val dishTags: List<String>?
    val dishUnitPrice: BigDecimal
    val dishUnitPromotionalPrice: BigDecimal?
    val dishUnitOriginalPrice: BigDecimal?
    val dishUnitMinPrice: BigDecimal?
    val dishMinimumPromotionalPrice: BigDecimal?

    val initialDishPrice: BigDecimal
        get() = if (hasVariablePrice || dishMinimumPromotionalPrice != null) {
            // When a variable price or a minimum promotional price exists, the minimum tiers are
            // skipped and the promotional or base price is shown instead.
            dishUnitPromotionalPrice ?: dishUnitPrice
        } else {
            realUnitPrice
        }

    val originalPrice: BigDecimal?
        get() = if (dishUnitPromotionalPrice != null) {
            // A promotional price always gets a comparison base, falling back to the plain unit
            // price.
            dishUnitOriginalPrice ?: dishUnitPrice
        } else {
            dishUnitOriginalPrice
        }

    val realUnitMinPrice: BigDecimal?
        get() = dishMinimumPromotionalPrice ?: dishUnitMinPrice

    val realUnitPrice: BigDecimal
        get() = realUnitMinPrice ?: dishUnitPromotionalPrice ?: dishUnitPrice

    val discount: BigDecimal
        get() = originalPrice?.minus(realUnitPrice) ?: BigDecimal.ZERO

    val discountPercentage: Double
        get() = originalPrice?.let {
            val price = realUnitPrice.setScale(ROUNDING_SCALE_TWO, RoundingMode.FLOOR)
            val original = it.setScale(ROUNDING_SCALE_TWO, RoundingMode.FLOOR)
            // Division keeps the dividend's two decimals, so original 10.00 and price 7.50 give 1
            // minus 0.75, that is 0.25. A zero original returns 0.0 rather than dividing.
            if (original.signum() == 0) 0.0 else BigDecimal.ONE.minus(price.divide(original, RoundingMode.HALF_EVEN)).toDouble()
        } ?: 0.0

    val isPromotion: Boolean
        get() = originalPrice.let { it != null && it > realUnitPrice }

    val hasVariablePrice: Boolean
        get() = dishUnitMinPrice.let { it != null && it > dishUnitPrice }

    val negativeDiscountPercentage: Int
        get() = originalPrice?.takeIf { it > BigDecimal.ZERO }?.let {
            val price = realUnitPrice.setScale(ROUNDING_SCALE_THREE, RoundingMode.FLOOR)
            val original = it.setScale(ROUNDING_SCALE_THREE, RoundingMode.FLOOR)
            ((price.divide(original, RoundingMode.HALF_EVEN) - BigDecimal.ONE) * BigDecimal(HUNDRED)).toInt()
        } ?: 0

    val isBestSeller: Boolean
        get() = dishCode == "MP"

}

fun List<String>.anyContainedInList(values: List<String>) = any { value ->
    values.contains(value)
}

fun PricedItemModel.isFreeDeliveryFee(promotionalTags: List<String>) =
    dishTags?.anyContainedInList(promotionalTags) ?: false
