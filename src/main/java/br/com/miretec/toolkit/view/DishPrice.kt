/*
 * Shows a dish price as a prefix, an optional struck-through old price and the current price.
 * Colors depend on whether the restaurant is closed, whether the dish is on promotion, and the
 * style. Initial values come from XML attributes in init, and setProperties replaces them at
 * runtime, though only XML sets the style. Both paths end in refreshLayout, which recomputes
 * colors, texts and visibility from the fields each time, so calls can come in any order.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import br.com.miretec.R
import br.com.miretec.core.model.Prices
import br.com.miretec.databinding.DishPriceLayoutBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.toolkit.show

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Class that controls the dish prices displayed in different ways
 */

class DishPrice @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: DishPriceLayoutBinding = DishPriceLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var hasVariablePrice: Boolean = false
    private var isRestaurantClosed: Boolean = false
    private var isPromotion: Boolean = false
    private var originalPrice: BigDecimal? = null
    private var price: BigDecimal? = null
    private var style: Style = Style.ORIGINAL
    /**
     * Locale used to format prices; setProperties can replace it.
     */
    private var locale: Locale = Locale("pt", "BR")

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DishPrice, defStyleAttr, 0)

        // Indices follow the DishPrice styleable; missing values fall back to false, 0 and
        // ORIGINAL.
        hasVariablePrice = typedArray.getBoolean(0, false)
        isRestaurantClosed = typedArray.getBoolean(5, false)
        isPromotion = typedArray.getBoolean(1, false)
        // The float goes through toString before BigDecimal, so 12.9f becomes exactly 12.9 instead
        // of the float's binary expansion. An absent attribute yields 0, not null.
        originalPrice = BigDecimal(typedArray.getFloat(3, 0f).toString())
        price = BigDecimal(typedArray.getFloat(4, 0f).toString())

        style = Style.fromInt(typedArray.getInt(6, Style.ORIGINAL.ordinal))

        refreshLayout()

        typedArray.recycle()
    }

    fun setProperties(hasVariablePrice: Boolean, isPromotion: Boolean, originalPrice: BigDecimal?, price: BigDecimal?, isRestaurantClosed: Boolean, locale: Locale) {
        this.hasVariablePrice = hasVariablePrice
        this.isPromotion = isPromotion
        this.originalPrice = originalPrice
        this.price = price
        this.locale = locale
        this.isRestaurantClosed = isRestaurantClosed

        refreshLayout()
    }

    private fun refreshLayout() {
        // Resource flag that decides whether the currency symbol stays in the promotional price
        // text.
        val showCurrency = context.resources.getBoolean(R.bool.restaurant_list_item_show_currency)

        // A closed restaurant greys every text whatever the promotion state. Otherwise promotion
        // takes precedence over style, and only NEW_DISH_LIST changes the color for dishes without
        // a promotion.
        if (!isRestaurantClosed) {
            when {
                isPromotion -> {
                    binding.pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.forest))
                    binding.price.setTextColor(ContextCompat.getColor(context, R.color.forest))
                    binding.oldPrice.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
                }
                style == Style.NEW_DISH_LIST -> {
                    binding.pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
                    binding.price.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
                    binding.oldPrice.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
                }
                else -> {
                    binding.pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.wine))
                    binding.price.setTextColor(ContextCompat.getColor(context, R.color.wine))
                    binding.oldPrice.setTextColor(ContextCompat.getColor(context, R.color.wine))
                }
            }
        } else {
            binding.pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
            binding.price.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
            binding.oldPrice.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
        }

        // There are four layouts. Variable price with promotion shows the starting-price prefix
        // and the new price, plus the old price only in ORIGINAL style. Variable price alone shows
        // the prefix and the price. Promotion alone shows the old and new prices. Otherwise only
        // the price is shown.
        if (hasVariablePrice && isPromotion) {
            binding.pricePrefix.text = context.getString(R.string.dish_list_item_starting_price)
            binding.oldPrice.setText(Prices.format(originalPrice, locale), strikeThrough = true)
            // When showCurrency is false, the default locale's currency symbol (or the fallback
            // literal) followed by a space is stripped from the start. Text without that prefix is
            // left unchanged.
            binding.price.text = if (showCurrency) Prices.format(price, locale)
                                 else Prices.format(price, locale).removePrefix((Currency.getInstance(Locale.getDefault()).symbol ?: "R$ ") + " ")

            binding.oldPrice.setVisibleOrGone(style == Style.ORIGINAL)
            binding.pricePrefix.show()
        } else if (hasVariablePrice) {
            binding.oldPrice.hide()
            binding.pricePrefix.show()
            binding.price.text = Prices.format(price, locale)
        } else if (isPromotion) {
            binding.oldPrice.setText(Prices.format(originalPrice, locale), strikeThrough = true)
            // Same symbol stripping as in the variable-price promotion branch.
            binding.price.text = if (showCurrency) Prices.format(price, locale)
            else Prices.format(price, locale).removePrefix((Currency.getInstance(Locale.getDefault()).symbol ?: "R$ ") + " ")

            // A promotion without an original price hides the old-price view.
            if (originalPrice == null) {
                binding.oldPrice.hide()
            } else {
                binding.oldPrice.show()
            }

            binding.pricePrefix.hide()
        } else {
            binding.oldPrice.hide()
            binding.pricePrefix.hide()
            binding.price.text = Prices.format(price, locale)
        }
    }

    enum class Style {

        ORIGINAL, NEW_DISH_LIST;

        companion object {
            /**
             * Maps a stored ordinal back to a Style: 1 gives NEW_DISH_LIST, and any unknown value
             * such as 5 or -1 gives ORIGINAL.
             */
            internal fun fromInt(intValue: Int): Style {
                values().forEach {
                    if (it.ordinal == intValue) {
                        return it
                    }
                }

                return ORIGINAL
            }
        }
    }
}
