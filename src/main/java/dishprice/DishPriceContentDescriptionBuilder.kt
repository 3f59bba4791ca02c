package dishprice

import android.content.res.Resources
import br.com.miretec.R
import br.com.miretec.core.model.Prices
import java.math.BigDecimal
import java.util.Locale

/**
 * Spoken form of a dish price: the price alone, "starting at" for variable prices, and the
 * original price after it for promotions.
 */
class DishPriceContentDescriptionBuilder(private val resources: Resources) {

    fun build(
        hasVariablePrice: Boolean,
        isPromotion: Boolean,
        originalPrice: BigDecimal?,
        realUnitPrice: BigDecimal?,
        locale: Locale
    ): String {
        val price = Prices.format(realUnitPrice, locale)
        val description = if (hasVariablePrice) {
            resources.getString(R.string.dish_price_description_starting, price)
        } else {
            price
        }
        return if (isPromotion && originalPrice != null) {
            resources.getString(R.string.dish_price_description_discount, description, Prices.format(originalPrice, locale))
        } else {
            description
        }
    }
}
