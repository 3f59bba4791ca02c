/*
 * Formats prices with Prices.format and writes them into price text views according to the pricing
 * model type. For each model, bindPrice decides whether the previous-price view shows and what
 * color and text the main view takes, or hides the main view. getFormattedPrice returns the same
 * unit-price string without touching any view. Fraction digits are dropped whenever the flavor
 * reports a restricted country.
 */
package price.include

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.AppResources
import app.social.card.PricingState
import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel
import br.com.miretec.core.domain.model.pricing.RegularPricingModel
import br.com.miretec.core.domain.model.pricing.ScalePricingModel
import br.com.miretec.core.domain.model.pricing.VariablePricingModel
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal

class PriceIncludeType(
    private val babel: FlavorConfig
) {

    /**
     * ignoreFractionDigits follows babel.isCountryRestricted(), so every price formatted here
     * shares that setting.
     */
    private fun formatPrice(value: BigDecimal, currencyCode: String): String {
        return Prices.format(value, currencyCode, ignoreFractionDigits = babel.isCountryRestricted())
    }

    fun bindPrice(previousPricePriceTextView: TextView?, socialPrice: TextView, content: PricingState.PricingInfo, enable: Boolean) {
        val priceValue = formatPrice(content.pricing.unitPrice, content.currencyCode)
        // socialPrice is made visible up front; only the scale branch hides it again.
        socialPrice.visibility = View.VISIBLE
        when (val priceModel = content.pricing) {
            is PromotionalPricingModel -> {
                previousPricePriceTextView?.text = formatPrice(priceModel.originalUnitPrice, content.currencyCode)
                previousPricePriceTextView?.visibility = View.VISIBLE

                // With enable false the text color is left untouched, keeping whatever color the
                // view already had.
                if (enable) {
                    socialPrice.setTextColor(ContextCompat.getColor(socialPrice.context, AppResources.ColorRes.promotionalPriceColor))
                }
                socialPrice.text = priceValue
            }
            is RegularPricingModel -> {
                previousPricePriceTextView?.visibility = View.GONE
                if (enable) {
                    socialPrice.setTextColor(ContextCompat.getColor(socialPrice.context, AppResources.ColorRes.regularPriceColor))
                }
                socialPrice.text = priceValue
            }
            is VariablePricingModel -> {
                previousPricePriceTextView?.visibility = View.GONE
                if (enable) {
                    socialPrice.setTextColor(ContextCompat.getColor(socialPrice.context, AppResources.ColorRes.regularPriceColor))
                }
                // Variable prices wrap the formatted unit price in the variablePriceFormat string
                // resource.
                socialPrice.text = socialPrice.context.getString(AppResources.AppStringResources.variablePriceFormat, priceValue)
            }
            is ScalePricingModel -> {
                // Scale pricing shows no price at all.
                previousPricePriceTextView?.visibility = View.GONE
                socialPrice.visibility = View.GONE
            }
        }
    }

    /**
     * Gives the same string that bindPrice shows for promotional and regular pricing.
     */
    fun getFormattedPrice(content: PricingState.PricingInfo): String {
        return formatPrice(content.pricing.unitPrice, content.currencyCode)
    }
}
