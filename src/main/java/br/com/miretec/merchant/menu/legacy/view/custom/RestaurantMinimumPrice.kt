/*
 * Shows a minimum order price as an icon next to a label, or a no-minimum or max-groceries text
 * when there is no price. Text arrives from the XML price attribute at inflation, from the price
 * setter, or from applyPrice. All three go through buildPriceText, which chooses a loading
 * placeholder, an empty-price text or a formatted price. Only applyPrice changes the icon and sets
 * visibility for both views. The setter always formats as non-market and shows the label.
 */
package br.com.miretec.merchant.menu.legacy.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import ui.binding2.IconLabelBinding
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal
import app.res.ids2.DeliveryMethodDrawables
import app.res.ids2.DeliveryMethodStrings
import res.MinimumPriceStyleables
import app.res.ids2.StringIds
import app.res.ids2.ViewIds
import app.photo.StyledTypefaceSpan
import app.ui.applyBoldSpan
import app.ui.typefaceSubstring

@SuppressLint("SetTextI18n")
class RestaurantMinimumPrice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Backing value for price. It is ZERO until set, and applyPrice stores ZERO when given a null
     * price.
     */
    private var currentPrice: BigDecimal = BigDecimal.ZERO

    /**
     * The getter returns the last price that was set or applied, not the text that is currently
     * shown.
     */
    var price: BigDecimal
        get() = currentPrice
        set(value) {
            currentPrice = value
            // Formats as non-market, not loading and with no grocery limit, and leaves the icon
            // unchanged.
            binding.labelText.text = buildPriceText(value, false, 0, false, false)
            binding.labelText.visibility = View.VISIBLE
        }

    /**
     * Kotlin runs initializers and init blocks in declaration order. This binding must stay above
     * init, because init calls the price setter, which writes to it.
     */
    private val binding: IconLabelBinding = IconLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, MinimumPriceStyleables.RestaurantMinimumPrice, defStyleAttr, 0).apply {
            // -1F marks the attribute as absent, so a price of exactly -1 in XML is ignored. Going
            // through the float's string keeps short values readable, e.g. 12.5F becomes
            // BigDecimal 12.5.
            val priceAttr = getFloat(MinimumPriceStyleables.RestaurantMinimumPrice_price, -1F)
            if (priceAttr != -1F) {
                price = priceAttr.toString().toBigDecimal()
            }
        }.recycle()
    }

    private fun buildPriceText(
        price: BigDecimal?,
        isMarket: Boolean,
        maxGroceries: Int,
        isLoading: Boolean,
        isNewHeader: Boolean,
    ): CharSequence {
        // Loading with the new header takes priority and shows " - " in place of any price.
        // compareTo treats 0.00 and 0 alike, so any zero price counts as empty, just like null.
        return when {
            isLoading && isNewHeader ->
                context.getString(DeliveryMethodStrings.info_minimum_price, " - ")
            (price == null || price.compareTo(BigDecimal.ZERO) == 0) ->
                buildEmptyPriceText(isMarket, maxGroceries)
            else ->
                buildPriceWithMinimum(isMarket, price, maxGroceries)
        }
    }

    private fun buildPriceWithMinimum(isMarket: Boolean, price: BigDecimal, maxGroceries: Int): CharSequence {
        val priceFormatted = Prices.format(
            price,
            ignoreFractionDigits = FlavorConfig.isCountryRestricted
        )
        return when {
            // A market with a positive maxGroceries uses the plural resource with both price and
            // count, and the count selects the plural form. For example, maxGroceries 3 picks the
            // form for 3.
            isMarket && maxGroceries > 0 ->
                context.resources.getQuantityString(
                    StringIds.minimum_price_with_max_groceries,
                    maxGroceries,
                    priceFormatted,
                    maxGroceries
                )
            else -> {
                val string = context.getString(DeliveryMethodStrings.info_minimum_price, priceFormatted)
                // If the font loads, the price substring is styled with it. applyBoldSpan is the
                // fallback when typefaceSubstring returns null, or when the font is missing.
                ResourcesCompat.getFont(context, ViewIds.container)?.let { fontFamily ->
                    return string.typefaceSubstring(StyledTypefaceSpan(null, fontFamily), priceFormatted) ?: string.applyBoldSpan(priceFormatted)
                }
                return string.applyBoldSpan(priceFormatted)
            }
        }
    }

    private fun buildEmptyPriceText(isMarket: Boolean, maxGroceries: Int): String {
        return when {
            // Same market rule as with a price, but the text carries only the grocery count.
            isMarket && maxGroceries > 0 ->
                context.resources.getQuantityString(
                    StringIds.max_groceries,
                    maxGroceries,
                    maxGroceries
                )
            else ->
                context.getString(DeliveryMethodStrings.no_minimum_price)
        }
    }

    fun applyPrice(
        price: BigDecimal?,
        isMarket: Boolean,
        maxGroceries: Int,
        isNewHeader: Boolean = false,
        isLoading: Boolean = false,
    ) {
        // A null price stores ZERO, so the price getter reads ZERO afterwards. The icon is only
        // replaced when a price is given.
        currentPrice = price ?: BigDecimal.ZERO
        val hasPrice = price != null
        if (hasPrice) {
            if (isMarket) {
                binding.iconImage.setImageResource(DeliveryMethodDrawables.ic_market)
            } else {
                binding.iconImage.setImageResource(DeliveryMethodDrawables.ic_restaurant)
            }
        }

        binding.labelText.text = buildPriceText(price, isMarket, maxGroceries, isLoading, isNewHeader)
        // With price null and isLoading false, both label and icon are GONE. With isNewHeader
        // true, the icon stays hidden even when there is a price.
        binding.labelText.visibility = if (isLoading || hasPrice) View.VISIBLE else View.GONE
        binding.iconImage.visibility = if (!isNewHeader && hasPrice) View.VISIBLE else View.GONE
    }
}
