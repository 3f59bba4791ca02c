/*
 * Fills a restaurant card from a RestaurantEntity: name, rating badge, category and distance line,
 * delivery fee, delivery time or scheduling label, closed overlay and logo. bind runs its steps in
 * order: it sets the click handler, then binds text and visibility, then resets and reloads
 * images. One binder wraps one card binding and may be bound many times, so visibility and colours
 * are set on each call rather than left to layout defaults. bindDeliveryFee ends by calling
 * bindDeliveryMode, so the fee and delivery-time views are updated together.
 */
package ui.restaurant

import android.view.View
import androidx.core.content.ContextCompat
import app.payment2.ImageUrlType
import app.restaurant.evaluation.RestaurantEvaluationCardBinding
import app.restaurant.mapper.RestaurantMapper
import app.restaurant2.RestaurantSummaryBuilder
import app.ui.context
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import config.flavor.FlavorConfig
import java.text.NumberFormat
import restaurantcard.R
import ui.image.loader.clear
import ui.image.loader.loadImage

class RestaurantCardBinder(private val binding: RestaurantEvaluationCardBinding) {

    /**
     * Resolved once, on first use, from the card's context, and reused by later binds.
     */
    private val primaryTextColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.labelRating)
    }

    private val iconTintColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.logoTintColor)
    }

    private val freeDeliveryColor: Int by lazy {
        ContextCompat.getColor(binding.root.context, R.color.restaurantCompatDeliveryLabelFreeDelivery)
    }

    fun bind(
        restaurant: RestaurantEntity,
        listener: RestaurantClickListener,
        showClosed: Boolean = true,
        showFreeDelivery: Boolean = false,
        hideDeliveryFee: Boolean = false
    ) {
        setClickListener(listener, restaurant)
        bindContent(
            restaurant = restaurant,
            showClosed = showClosed,
            showFreeDelivery = showFreeDelivery,
            hideDeliveryFee = hideDeliveryFee
        )
        bindImages(logoUrl = restaurant.logoUrl)
    }

    private fun bindContent(
        restaurant: RestaurantEntity,
        showClosed: Boolean,
        showFreeDelivery: Boolean,
        hideDeliveryFee: Boolean
    ) {
        binding.timeText.text = restaurant.name

        binding.root.contentDescription = binding.context.resources
            .run { RestaurantSummaryBuilder(this, restaurant) }
            .buildSummary(showFreeDelivery)

        // A missing average counts as 0 and a missing count as 1 before they reach the rating
        // view.
        val isNew = restaurant.isNew
        val rate = restaurant.evaluationAverage ?: 0.0f
        val rateQuantity = restaurant.evaluationCount ?: 1
        // True only for a restaurant with no rating that is not new, e.g. rate 0.0 with isNew
        // false. It hides the rating and drops the leading bullet from the category line.
        val withoutBullet = rate == 0.0f && !isNew
        val canSchedule = restaurant.isSchedulingAvailable

        if (withoutBullet) {
            binding.rating.visibility = View.GONE
        } else {
            binding.rating.apply {
                setNew(isNew)
                setRate(rate)
                updateContentDescription(restaurant.hasEvaluations, isNew, rate, rateQuantity)
                visibility = View.VISIBLE
            }
        }

        binding.timeText.setTextColor(ContextCompat.getColor(binding.context, R.color.primaryGrey))
        binding.rating.applyTextColor(ContextCompat.getColor(binding.context, R.color.secondaryGrey))
        binding.titleText.setTextColor(primaryTextColor)
        binding.deliveryTime.setTextColor(primaryTextColor)
        binding.ratingIcon.setColorFilter(iconTintColor)
        binding.promoContainer.visibility = View.GONE
        // The closed badge and overlay need all four conditions: closed display allowed,
        // restaurant closed, fee shown and no scheduling. A closed restaurant that can schedule
        // stays undimmed.
        binding.closed.visibility = if (showClosed && restaurant.isClosed && !hideDeliveryFee && !canSchedule) View.VISIBLE else View.GONE
        binding.overlay.visibility = if (showClosed && restaurant.isClosed && !hideDeliveryFee && !canSchedule) View.VISIBLE else View.GONE
        binding.superImage.visibility = if (restaurant.isSuperRestaurant) View.VISIBLE else View.GONE
        binding.deliveryContainer.visibility = if (hideDeliveryFee) View.GONE else View.VISIBLE
        binding.bindDeliveryFee(showFreeDelivery, hideDeliveryFee, restaurant)
        binding.bindCategory(restaurant, withoutBullet)
    }
    private fun bindImages(logoUrl: String?) {
        // Old drawables are removed and image loads cleared before the new logo load, so a reused
        // card does not show the previous restaurant's images.
        clearImageDrawables()
        cancelImageLoads()
        loadLogo(logoUrl)
    }
    private fun cancelImageLoads() {
        binding.logo.clear().also { binding.headerImage.clear() }
    }
    private fun clearImageDrawables() {
        binding.logo.setImageDrawable(null)
        binding.headerImage.setImageDrawable(null)
    }

    private fun RestaurantEvaluationCardBinding.formatDistance(restaurant: RestaurantEntity): String {
        // A null distance yields an empty string. Otherwise the number is formatted in the
        // restaurant's locale with at most one decimal, e.g. 2.36 becomes 2.4 in an English
        // locale, before being placed into the distance string.
        val distanceValue = restaurant.distance?.toDouble() ?: return ""
        val formatter = NumberFormat.getInstance(restaurant.localization.locale).apply {
            maximumFractionDigits = 1
        }
        return root.context.getString(R.string.restaurant_mile_kilometer, formatter.format(distanceValue))
    }

    private fun isDynamicDeliveryFee(restaurant: RestaurantEntity): Boolean {
        return when {
            // The fee type is stored as a string and compared with enum names, so any other type,
            // or a null one, is not dynamic.
            restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PERCENTAGE.name -> true
            restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PRICE_RANGE.name -> true
            else -> false
        }
    }

    private fun isFreeDelivery(restaurant: RestaurantEntity): Boolean {
        return when {
            // Only a fixed fee of exactly 0.0 counts as free; a null value or any other type does
            // not.
            restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.FIXED.name &&
                    restaurant.deliveryFeeInfo?.value == 0.0 -> true
            else -> false
        }
    }

    private fun RestaurantEvaluationCardBinding.bindCategory(
        restaurant: RestaurantEntity,
        removeBullet: Boolean
    ) {

        val formattedDistance = formatDistance(restaurant)
        // A missing food type is left out, e.g. "• 2.3 km".
        val label = "${if (removeBullet) "" else "• "}${restaurant.mainFoodType?.name?.let { "$it • " } ?: ""}$formattedDistance"
        titleText.text = label
    }

    private fun RestaurantEvaluationCardBinding.bindDeliveryMode(
        restaurant: RestaurantEntity,
        freeDelivery: Boolean,
        hideDeliveryFee: Boolean
    ) {
        val supportsTracking = restaurant.supportsIFoodTrackingDelivery ?: false
        val supportsLogistics = restaurant.supportsOwnTraceableDelivery ?: false

        val deliveryText = RestaurantMapper.formatDeliveryTime(restaurant, freeDelivery)
        // The tracking format is used whenever either delivery kind is supported, but never for
        // free delivery.
        val showTrackingIcon = (supportsTracking || supportsLogistics) && !freeDelivery

        val canSchedule = restaurant.isSchedulingAvailable

        // A closed restaurant that can schedule shows the scheduling label in place of the
        // delivery time and hides the icon.
        if (canSchedule && restaurant.isClosed) {
            deliveryModeScheduling.visibility = View.VISIBLE
            deliveryTime.visibility = View.GONE
            trackingIcon.visibility = View.GONE
        } else {
            deliveryModeScheduling.visibility = View.GONE
            deliveryTime.visibility = View.VISIBLE
            deliveryTime.text =
                when {
                    showTrackingIcon -> root.context.getString(R.string.restaurant_compact_trackable_delivery_format, deliveryText)
                    freeDelivery -> root.context.getString(R.string.restaurant_compact_local_delivery_format, deliveryText)
                    else -> root.context.getString(R.string.restaurant_compact_delivery_format, deliveryText)
                }

            trackingIcon.setImageResource(
                when {
                    // ic_diamond is chosen when only own traceable delivery is supported. When
                    // neither kind is supported, the icon is hidden below, so the choice never
                    // shows.
                    supportsTracking -> R.drawable.ic_tracking
                    else -> R.drawable.ic_diamond
                }
            )
            trackingIcon.visibility =
                when {
                    !supportsTracking && !supportsLogistics -> View.GONE
                    freeDelivery || hideDeliveryFee -> View.GONE
                    else -> View.VISIBLE
                }
        }
    }

    private fun RestaurantEvaluationCardBinding.bindDeliveryFee(
        freeDelivery: Boolean,
        hideDeliveryFee: Boolean,
        restaurant: RestaurantEntity,
    ) {
        // Branches run in order: the caller's free-delivery flag wins, then a fixed zero fee, then
        // a percentage or price-range fee, then the formatted fixed price. Each branch also sets
        // the text colour, since a reused card may still hold the free-delivery colour.
        ratingText.text = when {
            freeDelivery -> {
                ratingText.setTextColor(freeDeliveryColor)
                root.context.getString(R.string.restaurant_item_free_delivery)
            }
            isFreeDelivery(restaurant) -> {
                ratingText.setTextColor(freeDeliveryColor)
                root.context.getString(R.string.restaurant_item_free_delivery)
            }
            isDynamicDeliveryFee(restaurant) -> {
                ratingText.setTextColor(primaryTextColor)
                root.context.getString(R.string.restaurant_delivery_fee_dynamic)
            }
            else -> {
                ratingText.setTextColor(primaryTextColor)
                val price = restaurant.deliveryFeeInfo?.value
                Prices.format(price, restaurant.localization.locale, FlavorConfig.isCountryRestricted())
            }
        }

        bindDeliveryMode(restaurant, freeDelivery, hideDeliveryFee)
    }

    private fun setClickListener(listener: RestaurantClickListener, restaurant: RestaurantEntity) {
        // The restaurant is captured at bind time, and rebinding replaces the listener, so taps
        // report the restaurant currently shown.
        binding.root.setOnClickListener { listener.onRestaurantClicked(restaurant) }
    }


    private fun loadLogo(logoUrl: String?) {
        // A null url skips loading, which leaves the logo empty after bindImages cleared it.
        logoUrl?.apply {
            val url = ImageUrlType.RestaurantUrl(this)
            binding.logo.loadImage(
                image = url
            )
        }
    }
}
