/*
 * Fills one dish row of a restaurant menu list from a RestaurantEntity and a DishModel. bind runs
 * the private steps in a fixed order: click, image, text and base colours, price text, price
 * colours, promotion and delivery tags, then the restaurant info line. Later steps overwrite views
 * that earlier ones set, so the order decides the final price colours and tag visibility.
 * DishModel derives variable pricing, promotion, discount and the effective price from three price
 * getters, and realUnitPrice feeds the price display. The A/B testing service is consulted only to
 * decide whether the discount tag shows.
 */
package br.com.miretec.common.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import br.com.miretec.R
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.isOpen
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Holds the row binding and reads its context once; the same instance can be bound again with new
 * data, so each step sets every view it touches.
 */
class SimpleListItemDish(private val binding: RestaurantMenuItemBinding,
                         private val abTestingService: ABTestingService) {

    private val context: Context = binding.root.context

    /**
     * Order matters: bindPriceColor must follow bindItemDetails to replace its open-restaurant
     * price colours, and bindPromotion must follow it to hide the tags that bindItemDetails just
     * showed.
     */
    fun bind(restaurantEntity: RestaurantEntity, dishModel: DishModel, listener: Listener, imageLoader: ImageLoaderUseCases, isLastItem: Boolean, isExtraDeliveryTimeEnabled: Boolean = false) {
        bindItemClick(dishModel, listener)
        bindItemLogo(dishModel, imageLoader)
        bindItemDetails(restaurantEntity, dishModel, isLastItem)
        bindPrice(dishModel, restaurantEntity.localization.locale)
        bindPriceColor(restaurantEntity, dishModel)
        bindPromotion(restaurantEntity, dishModel)
        bindRestaurantInfo(restaurantEntity, isExtraDeliveryTimeEnabled)
        // Asks the name view to be measured again after its text and the surrounding views'
        // visibility changed during this bind.
        binding.restaurantName.requestLayout()
    }

    private fun bindItemClick(dishModel: DishModel, listener: Listener) {
        binding.root.setOnClickListener { listener.onItemClick(dishModel) }
    }

    private fun bindItemLogo(dishModel: DishModel, imageLoader: ImageLoaderUseCases) {
        // A null or blank URL hides the whole image container instead of loading anything.
        if (dishModel.logoUrl().isNullOrBlank()) {
            binding.imageContainer.hide()
        } else {
            binding.imageContainer.show()
            // Clears the drawable first so an image set on this view earlier is not shown while
            // the new one loads.
            binding.image.setImageDrawable(null)
            imageLoader.withImage(binding.image).loadMenuItemImage(dishModel.logoUrl())
        }

        binding.imageVerticalSpace.hide()
    }

    /**
     * Sets the title, the description and the closed-or-open colour scheme; price colours set here
     * for an open restaurant are later overwritten by bindPriceColor.
     */
    private fun bindItemDetails(restaurantEntity: RestaurantEntity, dishModel: DishModel, isLastItem: Boolean) {
        binding.tag.hide()
        binding.tagDelivery.hide()
        binding.title.text = dishModel.description()
        binding.title.maxLines = 2
        // The tag always gets the closed text, but it is only shown in the closed branch below.
        binding.tag.text = context.getString(R.string.restaurant_list_details_closed)

        if (dishModel.details().isNullOrBlank()) {
            binding.description.hide()
        } else {
            binding.description.show()
            // Surrounding whitespace is trimmed; blank details were already filtered out above.
            binding.description.text = dishModel.details()?.trim()
            binding.description.maxLines = 2
        }

        val textColor = ContextCompat.getColor(context, R.color.medium_grey)
        val darkTextColor = ContextCompat.getColor(context, R.color.dark_grey)
        val primaryColor = ContextCompat.getColor(context, R.color.wine)

        // Closed restaurants get every text and icon in medium grey, both tags shown, and a faded
        // grayscale image.
        if (restaurantEntity.isClosed()) {
            binding.title.setTextColor(textColor)
            binding.restaurantName.setTextColor(textColor)
            binding.description.setTextColor(textColor)
            binding.price.setTextColor(textColor)
            binding.oldPrice.setTextColor(textColor)
            binding.pricePrefix.setTextColor(textColor)
            binding.tag.setTextColor(textColor)
            binding.tagDelivery.setTextColor(textColor)
            binding.restaurantIcon.setColorFilter(textColor)
            binding.restaurantEvaluation.setColorFilter(textColor)
            binding.restaurantDeliveryTime.setTextColor(textColor)
            binding.tag.show()
            binding.tagDelivery.show()
            // A colour matrix with saturation 0 renders the dish image in grayscale.
            binding.image.colorFilter = ColorMatrixColorFilter(ColorMatrix().also { it.setSaturation(0f) })
            binding.imageContainer.alpha = 0.4f
            binding.oldPrice.isEnabled = false
        } else {
            binding.title.setTextColor(darkTextColor)
            binding.restaurantName.setTextColor(darkTextColor)
            binding.description.setTextColor(textColor)
            binding.tag.setTextColor(ContextCompat.getColor(context, R.color.forest))
            binding.tagDelivery.setTextColor(ContextCompat.getColor(context, R.color.forest))
            binding.restaurantEvaluation.setColorFilter(darkTextColor)
            binding.restaurantIcon.setColorFilter(darkTextColor)
            binding.restaurantDeliveryTime.setTextColor(darkTextColor)
            binding.tag.hide()
            binding.tagDelivery.show()
            // Removes any grayscale filter left from an earlier closed bind of this view.
            binding.image.colorFilter = null
            binding.price.setTextColor(primaryColor)
            binding.oldPrice.setTextColor(primaryColor)
            binding.pricePrefix.setTextColor(primaryColor)
            binding.oldPrice.isEnabled = true
            binding.imageContainer.alpha = 1f
        }

        binding.bottomSpace.hide()

        // The last row of the list shows no divider line.
        if(isLastItem) {
            binding.divider.setInvisible()
        } else {
            binding.divider.show()
        }
    }

    private fun bindRestaurantInfo(restaurant: RestaurantEntity, isExtraDeliveryTimeEnabled: Boolean = false) {
        binding.restaurantEvaluation.show()
        // Four cases, e.g. evaluated and not new gives "4.6 • 30-40 min"; new restaurants hide the
        // rating icon and show the new title instead; unevaluated ones that are not new show "- •
        // …".
        val infoStringResult = if (!restaurant.hasEvaluations()) {
            if (restaurant.isNew()) {
                binding.restaurantEvaluation.hide()
                "\u2022 ${context.getString(R.string.restaurant_details_new_title)} \u2022 ${restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)} min"
            } else {
                "- \u2022 ${restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)} min"
            }
        } else {
            if (!restaurant.isNew()) {
                // One decimal in the restaurant's locale, e.g. 4.56 becomes "4.6", or "4,6" where
                // the locale uses a comma.
                val evaluation = String.format(restaurant.localization.locale, "%.1f", restaurant.evaluationAverage)
                "$evaluation \u2022 ${restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)} min"
            } else {
                binding.restaurantEvaluation.hide()
                "${context.getString(R.string.restaurant_details_new_title)} \u2022 ${restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)} min"
            }
        }

        binding.restaurantDeliveryTime.text = infoStringResult
        binding.restaurantName.text = restaurant.name
        // Sets the description line limit again, matching the value set in bindItemDetails.
        binding.description.maxLines = 2
    }

    /**
     * Picks one of four layouts: variable price with a promotion or original price, variable price
     * alone, plain promotion, or a single price.
     */
    private fun bindPrice(dishModel: DishModel, locale: Locale) {

        val isShowCurrencyEnabled = context.resources.getBoolean(R.bool.restaurant_list_item_show_currency)

        // Example: unitPrice 10, unitMinPrice 12, original 15 makes hasVariablePrice true and
        // realUnitPrice 12, so the prefix shows, 15 is struck through and 12 is the price.
        if (dishModel.hasVariablePrice && dishModel.isPromotion() || dishModel.hasVariablePrice && dishModel.hasOriginalPrice) {
            binding.pricePrefix.text = context.getString(R.string.dish_list_item_starting_price)

            val oldPrice = Prices.format(dishModel.unitOriginalPrice(), locale)
            val spannableString = SpannableString(oldPrice).apply {
                // The strikethrough covers the whole formatted old price.
                setSpan(StrikethroughSpan(), 0, oldPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.oldPrice.text = spannableString

            // Without the currency flag the price is shown without its leading currency symbol
            val price = if(isShowCurrencyEnabled) {
                Prices.format(dishModel.realUnitPrice, locale)
            } else {
                // The prefix removed is built from the device default locale's currency symbol
                // plus a space, not from the restaurant locale passed in.
                Prices.format(dishModel.realUnitPrice, locale).removePrefix("${Currency.getInstance(Locale.getDefault()).symbol ?: "R$ "} ")
            }

            binding.price.text = price

            binding.oldPrice.show()
            binding.pricePrefix.show()
        } else if (dishModel.hasVariablePrice) {
            binding.oldPrice.hide()
            binding.pricePrefix.show()
            // Variable price without a promotion shows the minimum price behind the prefix and no
            // old price.
            binding.price.text = Prices.format(dishModel.unitMinPrice(), locale)
        } else if (dishModel.isPromotion()) {
            val oldPrice = Prices.format(dishModel.unitOriginalPrice(), locale)
            val spannableString = SpannableString(oldPrice).apply {
                setSpan(StrikethroughSpan(), 0, oldPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.oldPrice.text = spannableString

            val price = if(isShowCurrencyEnabled) {
                // Promotions without variable pricing show unitPrice, which equals realUnitPrice
                // in this branch.
                Prices.format(dishModel.unitPrice(), locale)
            } else {
                Prices.format(dishModel.unitPrice(), locale).removePrefix("${Currency.getInstance(Locale.getDefault()).symbol ?: "R$ "} ")
            }

            binding.price.text = price

            binding.oldPrice.show()
            binding.pricePrefix.hide()
        } else {
            binding.oldPrice.hide()
            binding.pricePrefix.hide()
            binding.price.text = Prices.format(dishModel.unitPrice(), locale)
        }
    }

    /**
     * Only an open restaurant changes price colours: promotions get forest green with a grey old
     * price, others wine; closed rows keep the grey from bindItemDetails.
     */
    private fun bindPriceColor(restaurant: RestaurantEntity, dishModel: DishModel) {
        if (restaurant.isOpen()) {
            if (dishModel.isPromotion()) {
                binding.pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.forest))
                binding.price.setTextColor(ContextCompat.getColor(context, R.color.forest))
                binding.oldPrice.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
            } else {
                binding.pricePrefix.setTextColor(ContextCompat.getColor(context, R.color.wine))
                binding.price.setTextColor(ContextCompat.getColor(context, R.color.wine))
                binding.oldPrice.setTextColor(ContextCompat.getColor(context, R.color.wine))
            }
        }
    }

    private fun bindPromotion(restaurantEntity: RestaurantEntity, dishModel: DishModel) {
        // The discount tag starts hidden each bind and is shown only when all four conditions
        // hold.
        binding.discountTag.hide()

        // discountPercentage must be above 0, so a promotion whose fraction rounds to zero shows
        // no discount tag.
        if (restaurantEntity.isOpen() && dishModel.isPromotion() && dishModel.discountPercentage > 0 && abTestingService.showPromotionPercentageSavedTag()) {
            binding.discountTag.text = Prices.formatDiscount(dishModel.discountPercentage)
            binding.discountTag.show()
            // Showing the discount tag hides both other tags, overriding the visibility set in
            // bindItemDetails.
            binding.tag.hide()
            binding.tagDelivery.hide()
        }

        // With both type and value present, a zero value or free promotions on tags wins over the
        // fee type; otherwise only a FIXED type shows the amount.
        if (restaurantEntity.deliveryFeeInfo?.type != null && restaurantEntity.deliveryFeeInfo?.value != null) {

            if (restaurantEntity.deliveryFeeInfo?.value == 0.0 || restaurantEntity.hasFreePromotionsOnTags()) {
                binding.tagDelivery.text = context.getString(R.string.restaurant_details_free_delivery)
            } else {
                when {
                    restaurantEntity.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.FIXED.toString() ->
                        binding.tagDelivery.text = binding.root.context.getString(R.string.restaurant_details_delivery_fee, Prices.format(restaurantEntity.deliveryFeeInfo?.value, restaurantEntity.localization.locale))

                    restaurantEntity.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PERCENTAGE.toString() ->
                        binding.tagDelivery.text = context.resources.getString(R.string.restaurant_details_delivery_fee_dynamic)

                    else ->
                        binding.tagDelivery.text = context.getString(R.string.restaurant_details_delivery_fee_dynamic)
                }
            }
        } else {
            // Reached when the type or the value is missing; only a known zero value produces the
            // free-delivery text.
            val deliveryValue = restaurantEntity.deliveryFeeInfo?.value

            when {
                (deliveryValue == null) ->
                    binding.tagDelivery.text = context.getString(R.string.restaurant_details_delivery_fee_dynamic)

                (deliveryValue == 0.0) ->
                    binding.tagDelivery.text = context.getString(R.string.restaurant_details_free_delivery)

                else ->
                    binding.tagDelivery.text = context.getString(R.string.restaurant_details_delivery_fee_dynamic)
            }
        }
    }

    interface Listener {
        fun onItemClick(dishModel: DishModel)
    }

    /**
     * Implementers supply the three prices and texts; the derived members here build on unitPrice,
     * unitMinPrice and unitOriginalPrice.
     */
    interface DishModel {

        /**
         * True only when a minimum price exists and is above unitPrice, e.g. min 12 against unit
         * 10.
         */
        val hasVariablePrice: Boolean
            get() {
                val unitMinPrice = unitMinPrice()
                return unitMinPrice != null && unitMinPrice > unitPrice()
            }

        val hasOriginalPrice: Boolean
            get() {
                val originalPrice = unitOriginalPrice()
                return originalPrice != null && originalPrice > BigDecimal.ZERO
            }

        fun logoUrl(): String?

        fun description(): String?

        fun details(): String?

        fun unitPrice(): BigDecimal

        fun unitOriginalPrice(): BigDecimal?

        fun unitMinPrice(): BigDecimal?

        fun isPromotion(): Boolean {
            // A missing original price means no promotion; otherwise the original must exceed the
            // effective price.
            return unitOriginalPrice()?.let {
                it > realUnitPrice
            } ?: false
        }

        /**
         * Original minus effective price, or zero when there is no original price.
         */
        fun getDiscount(): BigDecimal {
            return unitOriginalPrice()?.let {
                it - realUnitPrice
            } ?: BigDecimal.ZERO
        }

        /**
         * Returns a fraction, not a percentage: 7.50 against an original of 10.00 gives 1 - 0.75 =
         * 0.25.
         */
        val discountPercentage: Double
            get() {
                val originalValue = unitOriginalPrice()
                return originalValue?.let {
                    val oneHundredPercent = BigDecimal.ONE
                    // Both prices must fit in two decimal places, since setScale(2) without a
                    // rounding mode throws otherwise; the quotient keeps the dividend's scale of
                    // 2.
                    val discountedValue = realUnitPrice.setScale(2) / originalValue.setScale(2)
                    val discountedPercentageValue = oneHundredPercent - discountedValue
                    discountedPercentageValue.toDouble()
                } ?: 0.0
            }

        /**
         * Uses the minimum price when hasVariablePrice holds, else unitPrice.
         */
        val realUnitPrice: BigDecimal
            get() = unitMinPrice().let { minPrice ->
                if (hasVariablePrice && minPrice != null) minPrice else unitPrice()
            }
    }
}
