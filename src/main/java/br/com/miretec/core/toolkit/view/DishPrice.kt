/*
 * Renders a dish price as one styled line in the bound text view, optionally with a starting-price
 * label before it and a struck-through original price after it. Initial values come from XML
 * attributes, and setPrices replaces them at runtime. Both paths end in updatePriceText, which
 * picks colors, formats the amounts through Prices.format, applies spans at character offsets and
 * sets the content description. The layout mode is read only from XML: ONE_LINE limits the text to
 * one line and drops the original price when the starting label is shown.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils.TruncateAt
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import app.databinding10.TitleBinding
import dishprice.DishPriceContentDescriptionBuilder
import app.ids.ColorResources
import app.ids.OpeningDateStrings
import app.ids.RatingBarStyleable
import java.math.BigDecimal
import java.util.Locale

class DishPrice @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TitleBinding = TitleBinding.inflate(LayoutInflater.from(context), this, true)

    private var priceLayout: PriceLayout = PriceLayout.ORIGINAL
    /**
     * The locale and currency used for formatting until setPrices supplies others.
     */
    private var locale = Locale("pt", "BR")
    private var currencyCode = "BRL"
    private var showStartingPrice = false
    private var showOriginalPrice = false
    private var originalPrice: BigDecimal?
    private var price: BigDecimal?
    private var highlighted: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, RatingBarStyleable.DishPrice, defStyleAttr, 0)

        showStartingPrice = typedArray.getBoolean(RatingBarStyleable.showStartingPrice, false)
        showOriginalPrice = typedArray.getBoolean(RatingBarStyleable.showOriginalPrice, false)
        // XML gives the price as a float. Going through toString keeps its short decimal form, so
        // 0.1f becomes BigDecimal 0.1 rather than the float's longer binary expansion.
        originalPrice = typedArray.getFloat(RatingBarStyleable.originalPrice, 0f).toString().toBigDecimal()
        price = typedArray.getFloat(RatingBarStyleable.price, 0f).toString().toBigDecimal()
        // Any stored int that matches no constant falls back to ORIGINAL through fromOrdinal.
        priceLayout = PriceLayout.fromOrdinal(typedArray.getInt(RatingBarStyleable.priceLayout, priceLayout.ordinal))
        highlighted = typedArray.getBoolean(RatingBarStyleable.highlighted, false)

        if (priceLayout == PriceLayout.ONE_LINE) {
            binding.text.maxLines = 1
        }

        updatePriceText()
        typedArray.recycle()
    }

    private fun updatePriceText() {
        val startingPriceColor: ForegroundColorSpan
        val originalPriceColor: ForegroundColorSpan
        // highlighted is tested first, so it decides the colors even when showOriginalPrice is
        // also true; with neither flag set, both spans use the default color.
        when {
            highlighted -> {
                startingPriceColor = ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.primaryPriceColor))
                originalPriceColor = ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.highlightedPriceColor))
            }
            showOriginalPrice -> {
                startingPriceColor = ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.startingPriceColor))
                originalPriceColor = ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.primaryPriceColor))
            }
            else -> {
                startingPriceColor = ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.defaultPriceColor))
                originalPriceColor = ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.defaultPriceColor))
            }
        }

        val startingPrice = context.getString(OpeningDateStrings.startingPrice)
        val priceFormatted = Prices.format(price, currencyCode, locale, FlavorConfig.isCountryRestricted())
        val originalPriceFormatted = Prices.format(originalPrice, currencyCode, locale, FlavorConfig.isCountryRestricted())
        // The text is "label price original". The first span ends at label length + 1 + price
        // length, which is the end of the price. The original color starts there and includes the
        // separating space, while the strikethrough and the 0.88 size start one character later to
        // skip it. Example: a 4-character label and an 8-character price get color over 0 to 13
        // and strikethrough from 14 to the end.
        if (showStartingPrice && showOriginalPrice) {
            var prices = "$startingPrice $priceFormatted"
            // In ONE_LINE mode the original price is left out, so only the first span is applied.
            if (priceLayout == PriceLayout.ORIGINAL) {
                prices += " $originalPriceFormatted"
            }
            val spannablePrices = SpannableString(prices)

            spannablePrices.setSpan(startingPriceColor, 0, startingPrice.length + priceFormatted.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (priceLayout == PriceLayout.ORIGINAL) {
                spannablePrices.setSpan(originalPriceColor, startingPrice.length + priceFormatted.length + 1, prices.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannablePrices.setSpan(StrikethroughSpan(), startingPrice.length + priceFormatted.length + 2, prices.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannablePrices.setSpan(RelativeSizeSpan(0.88f), startingPrice.length + priceFormatted.length + 2, prices.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.text.text = spannablePrices
            binding.text.ellipsize = TruncateAt.MIDDLE
        } else if (showStartingPrice) {
            val prices = "$startingPrice $priceFormatted"
            val spannablePrices = SpannableString(prices)
            // 33 is the value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag the other
            // branches name directly.
            spannablePrices.setSpan(startingPriceColor, 0, prices.length, 33)
            binding.text.text = spannablePrices
            binding.text.ellipsize = TruncateAt.MIDDLE
        } else if (showOriginalPrice) {
            // The original price follows after one space. Its color span starts at the space,
            // while the strikethrough and reduced size start just after it, so the gap is not
            // struck. END ellipsizing truncates at the original-price end of the text.
            val prices = "$priceFormatted $originalPriceFormatted"
            val spannablePrices = SpannableString(prices)
            spannablePrices.setSpan(startingPriceColor, 0, priceFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablePrices.setSpan(originalPriceColor, priceFormatted.length, prices.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablePrices.setSpan(StrikethroughSpan(), priceFormatted.length + 1, prices.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannablePrices.setSpan(RelativeSizeSpan(.88f), priceFormatted.length + 1, prices.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.text.text = spannablePrices
            binding.text.ellipsize = TruncateAt.END
        } else {
            val spannablePrices = SpannableString(priceFormatted)
            spannablePrices.setSpan(startingPriceColor, 0, priceFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.text.text = spannablePrices
            binding.text.ellipsize = TruncateAt.MARQUEE
        }

        // Built from the raw flags, amounts and locale rather than from the displayed text;
        // currencyCode and highlighted are not passed to it.
        binding.root.contentDescription = DishPriceContentDescriptionBuilder(binding.root.resources)
                .build(showStartingPrice, showOriginalPrice, originalPrice, price, locale)
    }

    /**
     * Replaces every runtime input at once, including locale and currency, then re-renders; the
     * layout mode stays as XML set it. highlighted resets to false when omitted.
     */
    fun setPrices(
            showStartingPrice: Boolean,
            showOriginalPrice: Boolean,
            originalPrice: BigDecimal?,
            price: BigDecimal?,
            locale: Locale,
            currencyCode: String,
            highlighted: Boolean = false
    ) {
        this.showStartingPrice = showStartingPrice
        this.showOriginalPrice = showOriginalPrice
        this.originalPrice = originalPrice
        this.price = price
        this.locale = locale
        this.currencyCode = currencyCode
        this.highlighted = highlighted

        updatePriceText()
    }

    enum class PriceLayout {
        ORIGINAL,
        ONE_LINE;

        companion object PriceLayoutCompanion {
            /**
             * Searches the two constants in order; any int that matches no ordinal, such as -1 or
             * 5, yields ORIGINAL.
             */
            fun fromOrdinal(intValue: Int): PriceLayout {
                PriceLayout.values().forEach {
                    if (it.ordinal == intValue) {
                        return it
                    }
                }

                return PriceLayout.ORIGINAL
            }
        }
    }

}
