package br.com.miretec.restaurant.view

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v4.content.ContextCompat
import android.view.View
import br.com.miretec.R
import br.com.miretec.core.accessibility.RestaurantContentDescriptionBuilder
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.RestaurantListItemBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.toolkit.show
import java.text.NumberFormat

class RestaurantItem(private val binding: RestaurantListItemBinding) {

    fun bind(
        imageLoader: ImageLoaderUseCases,
        restaurant: RestaurantEntity,
        listener: Listener,
        orderSchedulingDate: OrderSchedulingDate? = null,
        showClosedState: Boolean = true,
        isExtraDeliveryTimeEnabled: Boolean = false,
        showRestaurantPrice: Boolean = true,
        showRestaurantDistance: Boolean = true
    ) {
        bindItemClick(listener, restaurant)
        bindRestaurantDetails(restaurant, orderSchedulingDate, showClosedState, isExtraDeliveryTimeEnabled, showRestaurantPrice, showRestaurantDistance)
        bindingItemLogo(imageLoader, restaurant.logoUrl)

        binding.root.contentDescription =
            RestaurantContentDescriptionBuilder(binding.root.context.resources, restaurant)
                .buildRestaurantList()
    }

    private fun bindItemClick(listener: Listener, restaurantEntity: RestaurantEntity) {
        binding.root.setOnClickListener {
            listener.onRestaurantClick(restaurantEntity)
        }
    }

    private fun bindRestaurantDetails(
            restaurant: RestaurantEntity,
            orderSchedulingDate: OrderSchedulingDate?,
            showClosedState: Boolean,
            isExtraDeliveryTimeEnabled: Boolean,
            showRestaurantPrice: Boolean,
            showRestaurantDistance: Boolean
    ) {
        with(binding) {
            name.text = restaurant.name

            if (restaurant.isNew) {
                binding.textNew.show()
                binding.star.hide()
                binding.rating.hide()
            } else if (restaurant.hasEvaluations()) {
                binding.textNew.hide()
                binding.star.show()
                binding.rating.show()
                binding.rating.text = String.format(restaurant.localization.locale, "%.1f", restaurant.evaluationAverage)
                val color = ContextCompat.getColor(root.context, R.color.yellow)
                binding.star.setColorFilter(color)
                binding.rating.setTextColor(color)
            } else {
                binding.textNew.hide()
                binding.star.show()
                binding.rating.show()
                binding.rating.text = "-"
                val color = ContextCompat.getColor(root.context, R.color.medium_grey)
                binding.star.setColorFilter(color)
                binding.rating.setTextColor(color)
            }

            val description = StringBuilder()

            val scheduleDateTime = orderSchedulingDate?.restaurantSchedulingRange
            val isImmediateAndSupportsScheduledDelivery = orderSchedulingDate != null
                    && scheduleDateTime != null
                    && scheduleDateTime.isImmediate
                    && restaurant.supportsScheduledDelivery
            val isClosed = restaurant.isClosed

            // Closed restaurants are greyed out and their logo desaturated
            if (isClosed && showClosedState && (orderSchedulingDate == null || isImmediateAndSupportsScheduledDelivery)) {
                val color = ContextCompat.getColor(root.context, R.color.medium_grey)
                name.setTextColor(color)
                binding.description.setTextColor(color)
                binding.star.setColorFilter(color)
                binding.rating.setTextColor(color)
                binding.textNew.setTextColor(color)
                deliveryFee.setTextColor(color)
                freeDeliveryFee.setTextColor(color)
                trackingSupported.setTextColor(color)
                superRestaurantImage.setColorFilter(color)
                superRestaurantLabel.setTextColor(color)

                val cm = ColorMatrix()
                cm.setSaturation(0f)
                val filter = ColorMatrixColorFilter(cm)
                binding.restaurantLogo.colorFilter = filter
                binding.restaurantLogoContainer.alpha = .4f
            } else {
                val color = ContextCompat.getColor(root.context, R.color.dark_grey)
                binding.name.setTextColor(color)
                binding.description.setTextColor(ContextCompat.getColor(root.context, R.color.medium_grey))
                binding.textNew.setTextColor(ContextCompat.getColor(root.context, R.color.yellow))
                binding.freeDeliveryFee.setTextColor(ContextCompat.getColor(root.context, R.color.forest))
                binding.trackingSupported.setTextColor(ContextCompat.getColor(root.context, R.color.medium_grey))
                val superRestaurantColor = ContextCompat.getColor(root.context, R.color.eggplant)
                binding.superRestaurantImage.setColorFilter(superRestaurantColor)
                binding.superRestaurantLabel.setTextColor(superRestaurantColor)

                val cm = ColorMatrix()
                cm.setSaturation(1f)
                val filter = ColorMatrixColorFilter(cm)
                binding.restaurantLogo.colorFilter = filter
                binding.restaurantLogoContainer.alpha = 1f

                if (restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.FIXED.name
                    && restaurant.deliveryFeeInfo?.value != null
                    && restaurant.deliveryFeeInfo?.value!! <= 10) {
                    binding.deliveryFee.setTextColor(ContextCompat.getColor(root.context, R.color.forest))
                } else {
                    binding.deliveryFee.setTextColor(color)
                }
            }

            if ((restaurant.deliveryFeeInfo?.value !=null && restaurant.deliveryFeeInfo?.value == .0) || restaurant.hasFreePromotionsOnTags()) {
                deliveryFee.hide()
                freeDeliveryFee.show()
            } else {
                if (restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PERCENTAGE.name ||
                    restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PRICE_RANGE.name) {
                    binding.deliveryFee.show()
                    binding.freeDeliveryFee.hide()
                    binding.deliveryFee.text = root.context.resources.getString(R.string.restaurant_details_delivery_fee_dynamic)
                }
                else {
                    binding.deliveryFee.show()
                    binding.freeDeliveryFee.hide()
                    binding.deliveryFee.text = root.context.getString(
                        R.string.restaurant_details_delivery_fee,
                        Prices.format(restaurant.deliveryFeeInfo?.value, restaurant.localization.locale)
                    )
                }
            }

            val supportsOrderTracking = restaurant.supportsOrderTracking
            if (supportsOrderTracking == true) {
                trackingSupported.show()
            } else {
                trackingSupported.hide()
            }

            val averagePrice = if (root.context.resources.getBoolean(R.bool.restaurant_list_item_show_average_price)) {
                " \u2022 ${("$".repeat(restaurant.priceRating ?: 0))}"
            } else {
                ""
            }

            val distance = if (restaurant.distance != null) {
                val numberFormat = NumberFormat.getInstance(restaurant.localization.locale)
                numberFormat.maximumFractionDigits = 1
                val formatedDistance = numberFormat.format(restaurant.distance!!.toDouble())
                " \u2022 ${root.context.getString(R.string.restaurant_details_distance, formatedDistance)}"
            } else {
                ""
            }

            description.apply {
                append(restaurant.mainFoodType?.description ?: "")
                if (showRestaurantPrice) {
                    append(averagePrice)
                }
                append(" \u2022 ")
                append(restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled))
                append(" min")
                if (showRestaurantDistance) {
                    append(distance)
                }
            }

            binding.description.text = description

            if (restaurant.acceptMoneyPayment) moneyIcon.show() else moneyIcon.hide()
            if (restaurant.isSuperRestaurant) {
                superRestaurantImage.show()
                superRestaurantLabel.show()
            } else {
                superRestaurantImage.hide()
                superRestaurantLabel.hide()
            }
            if (restaurant.hasPromo) badgePromo.show() else badgePromo.hide()
        }
    }

    private fun bindingItemLogo(imageLoader: ImageLoaderUseCases, logoUrl: String?) {
        binding.restaurantLogo.setImageDrawable(null)

        if (logoUrl != null) {
            imageLoader
                    .withImage(binding.restaurantLogo)
                    .loadRestaurantLogo(logoUrl)
        }
    }

    fun setDividerVisibility(visible: Boolean) {
        binding.divider.setVisibleOrGone(visible)
    }

    fun getRootView(): View {
        return binding.root
    }

    interface Listener {
        fun onRestaurantClick(restaurantEntity: RestaurantEntity)
    }

    companion object {

        fun areContentsTheSame(oldRestaurantEntity: RestaurantEntity, newRestaurantEntity: RestaurantEntity): Boolean =
                oldRestaurantEntity.name == newRestaurantEntity.name
                        && oldRestaurantEntity.evaluationAverage == newRestaurantEntity.evaluationAverage
                        && oldRestaurantEntity.isNew == newRestaurantEntity.isNew
                        && oldRestaurantEntity.localization == newRestaurantEntity.localization
                        && oldRestaurantEntity.isClosed == newRestaurantEntity.isClosed
                        && oldRestaurantEntity.mainFoodType == newRestaurantEntity.mainFoodType
                        && oldRestaurantEntity.priceRating == newRestaurantEntity.priceRating
                        && oldRestaurantEntity.deliveryTime == newRestaurantEntity.deliveryTime
                        && oldRestaurantEntity.logoUrl == newRestaurantEntity.logoUrl
    }
}
