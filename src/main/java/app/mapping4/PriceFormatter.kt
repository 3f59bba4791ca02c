/*
 * Builds the shown price, the struck-through original price and a spoken description for a dish.
 * The shown price gets discountPrefix in front when the price is variable. The original price is
 * shown only when it is strictly higher than the current price. The description picks one of four
 * string resources from the variable flag and that same discount test.
 */
package app.mapping4

import android.content.res.Resources
import app.dish.DishPriceUiModel
import app.ids.OpeningDateStrings
import br.com.miretec.core.model.Prices
import java.math.BigDecimal
import java.util.Locale

object PriceFormatter {

    fun formatPrice(
        hasVariablePrice: Boolean,
        price: BigDecimal,
        originalPrice: BigDecimal?,
        locale: Locale?,
        discountPrefix: String,
        ignoreFractionDigits: Boolean,
        resources: Resources
    ): DishPriceUiModel {

        val formattedPrice = if (hasVariablePrice) {
            discountPrefix + " " + Prices.format(price, locale, ignoreFractionDigits)
        } else {
            Prices.format(price, locale, ignoreFractionDigits)
        }
        // Always formatted, even when originalPrice is null, but it reaches the result only
        // through the check below.
        val formattedOriginalPrice = Prices.format(originalPrice, locale, ignoreFractionDigits)

        // An original of 12 against a price of 10 shows 12. An original equal to or below the
        // price, or a null original, gives null.
        val formattedAccessibilityPrice = if (originalPrice?.let { it > price } == true) {
            formattedOriginalPrice
        } else null

        // Branch order matters: variable with discount is tested before plain variable, which
        // comes before discount only. So a variable price of 10 with an original of 12 gets the
        // combined string. The spoken amounts are formatted without the ignoreFractionDigits
        // argument.
        val accessibilityDescription = when {
            hasVariablePrice && originalPrice?.let { it > price } == true -> {
                resources.getString(
                    OpeningDateStrings.variablePriceWithDiscount,
                    Prices.format(originalPrice, locale),
                    Prices.format(price, locale)
                )
            }
            hasVariablePrice -> {
                resources.getString(
                    OpeningDateStrings.variablePrice,
                    Prices.format(price, locale)
                )
            }
            originalPrice?.let { it > price } == true -> {
                resources.getString(
                    OpeningDateStrings.discountedPrice,
                    Prices.format(originalPrice, locale),
                    Prices.format(price, locale)
                )
            }
            else -> {
                resources.getString(
                    OpeningDateStrings.price,
                    Prices.format(price, locale)
                )
            }
        }

        return DishPriceUiModel(
            promoPrice = formattedPrice,
            originalPrice = formattedAccessibilityPrice,
            contentDescription = accessibilityDescription
        )
    }
}
