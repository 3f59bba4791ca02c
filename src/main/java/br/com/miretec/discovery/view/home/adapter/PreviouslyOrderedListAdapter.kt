package br.com.miretec.discovery.view.home.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.HomeOrderedRestaurantItemBinding
import br.com.miretec.databinding.HomeOrderedRestaurantItemUniqueBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import java.text.NumberFormat

class PreviouslyOrderedListAdapter(
    private val imageLoader: ImageLoaderUseCases,
    private val previouslyOrderedList: List<HomeDiscoveryListAdapter.Item.OrderedRestaurant>,
    internal val listener: Listener,
    private val isExtraDeliveryTimeEnabled: Boolean = false,
    private val showRestaurantPrice: Boolean,
    private val showRestaurantDistance: Boolean
) : RecyclerView.Adapter<PreviouslyOrderedListAdapter.PreviouslyOrderedViewHolder>() {

    companion object {
        private const val UNIQUE_ITEM_VIEW_TYPE = 0
        private const val COMMON_ITEM_VIEW_TYPE = 1
    }

    override fun onBindViewHolder(holder: PreviouslyOrderedViewHolder, position: Int) {
        holder.bind(previouslyOrderedList[position].restaurantEntity, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviouslyOrderedViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (getItemViewType(viewType)) {
            UNIQUE_ITEM_VIEW_TYPE -> {
                val binding = HomeOrderedRestaurantItemUniqueBinding.inflate(layoutInflater, parent, false)
                UniquePreviouslyOrderedViewHolder(binding)
            }
            else -> {
                val binding = HomeOrderedRestaurantItemBinding.inflate(layoutInflater, parent, false)
                CommonPreviouslyOrderedViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = previouslyOrderedList.size

    override fun getItemViewType(position: Int): Int =
        if (previouslyOrderedList.size <= 1) {
            UNIQUE_ITEM_VIEW_TYPE
        } else {
            COMMON_ITEM_VIEW_TYPE
        }

    inner class UniquePreviouslyOrderedViewHolder(
        private val binding: HomeOrderedRestaurantItemUniqueBinding
    ) : PreviouslyOrderedViewHolder(binding.root) {

        override fun bind(
            restaurant: RestaurantEntity,
            position: Int,
            orderSchedulingDate: OrderSchedulingDate?,
            showClosedState: Boolean
        ) = with(binding) {
            contentContainer.setOnClickListener { listener.onRestaurantClick(restaurant, position) }

            name.text = restaurant.name

            if (restaurant.isNew) {
                textNew.show()
                star.hide()
                rating.hide()
            } else {
                if (restaurant.hasEvaluations()) {
                    textNew.hide()
                    star.show()
                    rating.apply {
                        show()
                        text = String.format(restaurant.localization.locale, "%.1f", restaurant.evaluationAverage)
                    }

                    binding.root.context.apply {
                        val starColor = ContextCompat.getColor(this, R.color.yellow)
                        star.setColorFilter(starColor)
                        rating.setTextColor(starColor)
                    }
                } else {
                    textNew.hide()
                    star.show()
                    rating.apply {
                        show()
                        text = "-"
                    }

                    binding.root.context.apply {
                        val starColor = ContextCompat.getColor(this, R.color.medium_grey)
                        star.setColorFilter(starColor)
                        rating.setTextColor(starColor)
                    }
                }
            }

            val isImmediate: Boolean
            val sb = StringBuilder()

            val restaurantSchedulingRange = orderSchedulingDate?.restaurantSchedulingRange
            isImmediate = orderSchedulingDate != null &&
                    restaurantSchedulingRange != null &&
                    restaurantSchedulingRange.isImmediate &&
                    restaurant.supportsScheduledDelivery

            if (restaurant.isClosed && showClosedState && (orderSchedulingDate == null || isImmediate)) {
                val closeColor = ContextCompat.getColor(binding.root.context, R.color.medium_grey)

                name.setTextColor(closeColor)
                description.setTextColor(closeColor)
                star.setColorFilter(closeColor)
                rating.setTextColor(closeColor)
                textNew.setTextColor(closeColor)
                deliveryFee.setTextColor(closeColor)
                freeDeliveryFee.setTextColor(closeColor)
                trackingSupported.setTextColor(closeColor)
                // closed super restaurant
                superRestaurantImage.setColorFilter(closeColor)
                superRestaurantLabel.setTextColor(closeColor)
                restaurantLogo.colorFilter = ColorMatrix().apply {
                    setSaturation(0.0f)
                }.let {
                    ColorMatrixColorFilter(it)
                }

                restaurantLogoContainer.alpha = 0.4f
            } else {
                binding.root.context.apply {
                    val openColor = ContextCompat.getColor(this, R.color.dark_grey)

                    name.setTextColor(openColor)
                    description.setTextColor(ContextCompat.getColor(this, R.color.medium_grey))
                    textNew.setTextColor(ContextCompat.getColor(this, R.color.yellow))
                    freeDeliveryFee.setTextColor(ContextCompat.getColor(this, R.color.forest))
                    trackingSupported.setTextColor(ContextCompat.getColor(this, R.color.medium_grey))
                    // open super restaurant
                    val superEatColor = ContextCompat.getColor(this, R.color.eggplant)
                    superRestaurantImage.setColorFilter(superEatColor)
                    superRestaurantLabel.setTextColor(superEatColor)
                    restaurantLogo.colorFilter = ColorMatrix().apply {
                        setSaturation(1.0f)
                    }.let {
                        ColorMatrixColorFilter(it)
                    }

                    restaurantLogoContainer.alpha = 1f

                    if (restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.FIXED.name && restaurant.deliveryFeeInfo?.value != null && restaurant.deliveryFeeInfo?.value!! <= 10) {
                        deliveryFee.setTextColor(ContextCompat.getColor(this, R.color.forest))
                    } else {
                        deliveryFee.setTextColor(openColor)
                    }
                }
            }

            if ((restaurant.deliveryFeeInfo?.value != null && restaurant.deliveryFeeInfo?.value == 0.0)
                || restaurant.hasFreePromotionsOnTags()) {
                deliveryFee.hide()
                freeDeliveryFee.show()
            } else {
                if (restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PERCENTAGE.name ||
                    restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PRICE_RANGE.name
                ) {
                    deliveryFee.show()
                    freeDeliveryFee.hide()
                    val deliveryFeeSplit =
                        restaurant.deliveryFeeInfo?.value.toString().split(".")
                    val amount = if (deliveryFeeSplit.size == 2 && deliveryFeeSplit[1] == "0") {
                        deliveryFeeSplit[0]
                    } else {
                        restaurant.deliveryFeeInfo?.value.toString()
                    }

                    deliveryFee.text = binding.root.context.resources.getString(R.string.restaurant_details_delivery_fee_dynamic)
                } else {
                    deliveryFee.show()
                    freeDeliveryFee.hide()
                    deliveryFee.text = binding.root.context.getString(
                        R.string.restaurant_details_delivery_fee,
                        Prices.format(restaurant.deliveryFeeInfo?.value, restaurant.localization.locale)
                    )
                }
            }

            if (restaurant.supportsOrderTracking == true) {
                trackingSupported.show()
            } else {
                trackingSupported.hide()
            }

            val priceRange =
                if (root.context.resources.getBoolean(R.bool.restaurant_list_item_show_average_price)) {
                    " \u2022 ${"$".repeat(restaurant.priceRating ?: 0)}"
                } else {
                    ""
                }

            val deliveryDistanceInfo = if (restaurant.distance != null) {
                val numberFormat = NumberFormat.getInstance(restaurant.localization.locale)
                numberFormat.maximumFractionDigits = 1
                val distance = numberFormat.format(restaurant.distance!!.toDouble())
                " \u2022 ${root.context.getString(R.string.restaurant_details_distance, distance)}"
            } else {
                ""
            }

            sb.append(restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled))
            sb.append(" min")
            sb.append(" \u2022 ")
            sb.append(restaurant.mainFoodType?.description ?: "")

            if (showRestaurantPrice) {
                sb.append(priceRange)
            }

            if (showRestaurantDistance) {
                sb.append(deliveryDistanceInfo)
            }

            description.text = sb

            if (restaurant.acceptMoneyPayment) {
                moneyIcon.show()
            } else {
                moneyIcon.hide()
            }

            if (restaurant.isSuperRestaurant) {
                superRestaurantImage.show()
                superRestaurantLabel.show()
            } else {
                superRestaurantImage.hide()
                superRestaurantLabel.hide()
            }

            if (restaurant.hasPromo) {
                badgePromo.show()
            } else {
                badgePromo.hide()
            }

            bindingItemLogo(imageLoader, restaurant.logoUrl)
        }


        private fun bindingItemLogo(imageLoader: ImageLoaderUseCases, logoUrl: String?) {
            binding.restaurantLogo.setImageDrawable(null)

            logoUrl?.let {
                imageLoader.withImage(binding.restaurantLogo)
                    .loadRestaurantLogo(it)
            }
        }
    }

    inner class CommonPreviouslyOrderedViewHolder(
        private val binding: HomeOrderedRestaurantItemBinding
    ) : PreviouslyOrderedViewHolder(binding.root) {

        override fun bind(
            restaurant: RestaurantEntity,
            position: Int,
            orderSchedulingDate: OrderSchedulingDate?,
            showClosedState: Boolean
        ) = with(binding) {
            contentContainer.setOnClickListener { listener.onRestaurantClick(restaurant, position) }

            name.text = restaurant.name

            if (restaurant.isNew) {
                textNew.show()
                star.hide()
                rating.hide()
            } else {
                if (restaurant.hasEvaluations()) {
                    textNew.hide()
                    star.show()
                    rating.apply {
                        show()
                        text = String.format(restaurant.localization.locale, "%.1f", restaurant.evaluationAverage)
                    }

                    binding.root.context.apply {
                        val starColor = ContextCompat.getColor(this, R.color.yellow)
                        star.setColorFilter(starColor)
                        rating.setTextColor(starColor)
                    }
                } else {
                    textNew.hide()
                    star.show()
                    rating.apply {
                        show()
                        text = "-"
                    }

                    binding.root.context.apply {
                        val starColor = ContextCompat.getColor(this, R.color.medium_grey)
                        star.setColorFilter(starColor)
                        rating.setTextColor(starColor)
                    }
                }
            }

            val isImmediate: Boolean
            val sb = StringBuilder()

            val restaurantSchedulingRange = orderSchedulingDate?.restaurantSchedulingRange
            isImmediate = orderSchedulingDate != null &&
                    restaurantSchedulingRange != null &&
                    restaurantSchedulingRange.isImmediate &&
                    restaurant.supportsScheduledDelivery

            if (restaurant.isClosed && showClosedState && (orderSchedulingDate == null || isImmediate)) {
                val closeColor = ContextCompat.getColor(binding.root.context, R.color.medium_grey)

                name.setTextColor(closeColor)
                description.setTextColor(closeColor)
                star.setColorFilter(closeColor)
                rating.setTextColor(closeColor)
                textNew.setTextColor(closeColor)
                deliveryFee.setTextColor(closeColor)
                freeDeliveryFee.setTextColor(closeColor)
                trackingSupported.setTextColor(closeColor)
                // closed super restaurant
                superRestaurantImage.setColorFilter(closeColor)
                superRestaurantLabel.setTextColor(closeColor)
                restaurantLogo.colorFilter = ColorMatrix().apply {
                    setSaturation(0.0f)
                }.let {
                    ColorMatrixColorFilter(it)
                }

                restaurantLogoContainer.alpha = 0.4f
            } else {
                binding.root.context.apply {
                    val openColor = ContextCompat.getColor(this, R.color.dark_grey)

                    name.setTextColor(openColor)
                    description.setTextColor(ContextCompat.getColor(this, R.color.medium_grey))
                    textNew.setTextColor(ContextCompat.getColor(this, R.color.yellow))
                    freeDeliveryFee.setTextColor(ContextCompat.getColor(this, R.color.forest))
                    trackingSupported.setTextColor(ContextCompat.getColor(this, R.color.medium_grey))
                    // open super restaurant
                    val superEatColor = ContextCompat.getColor(this, R.color.eggplant)
                    superRestaurantImage.setColorFilter(superEatColor)
                    superRestaurantLabel.setTextColor(superEatColor)
                    restaurantLogo.colorFilter = ColorMatrix().apply {
                        setSaturation(1.0f)
                    }.let {
                        ColorMatrixColorFilter(it)
                    }

                    restaurantLogoContainer.alpha = 1f

                    if (restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.FIXED.name && restaurant.deliveryFeeInfo?.value != null && restaurant.deliveryFeeInfo?.value!! <= 10) {
                        deliveryFee.setTextColor(ContextCompat.getColor(this, R.color.forest))
                    } else {
                        deliveryFee.setTextColor(openColor)
                    }
                }
            }

            if ((restaurant.deliveryFeeInfo?.value != null && restaurant.deliveryFeeInfo?.value == 0.0)
                || restaurant.hasFreePromotionsOnTags()) {
                deliveryFee.hide()
                freeDeliveryFee.show()
            } else {
                if (restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PERCENTAGE.name ||
                    restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PRICE_RANGE.name
                ) {
                    deliveryFee.show()
                    freeDeliveryFee.hide()
                    val deliveryFeeSplit =
                        restaurant.deliveryFeeInfo?.value.toString().split(".")
                    val amount = if (deliveryFeeSplit.size == 2 && deliveryFeeSplit[1] == "0") {
                        deliveryFeeSplit[0]
                    } else {
                        restaurant.deliveryFeeInfo?.value.toString()
                    }

                    deliveryFee.text = binding.root.context.resources.getString(
                        R.string.restaurant_details_delivery_fee_dynamic
                    )
                } else {
                    deliveryFee.show()
                    freeDeliveryFee.hide()
                    deliveryFee.text = binding.root.context.getString(
                        R.string.restaurant_details_delivery_fee,
                        Prices.format(restaurant.deliveryFeeInfo?.value, restaurant.localization.locale)
                    )
                }
            }

            if (restaurant.supportsOrderTracking == true) {
                trackingSupported.show()
            } else {
                trackingSupported.hide()
            }

            val priceRange =
                if (root.context.resources.getBoolean(R.bool.restaurant_list_item_show_average_price)) {
                    " • ${"$".repeat(restaurant.priceRating ?: 0)}"
                } else {
                    ""
                }

            val deliveryDistanceInfo = if (restaurant.distance != null) {
                val numberFormat = NumberFormat.getInstance(restaurant.localization.locale)
                numberFormat.maximumFractionDigits = 1
                val distance = numberFormat.format(restaurant.distance!!.toDouble())
                " • ${root.context.getString(R.string.restaurant_details_distance, distance)}"
            } else {
                ""
            }

            sb.append(restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled))
            sb.append(" min")
            sb.append(" • ")
            sb.append(restaurant.mainFoodType?.description ?: "")

            if (showRestaurantPrice) {
                sb.append(priceRange)
            }

            if (showRestaurantDistance) {
                sb.append(deliveryDistanceInfo)
            }

            description.text = sb

            if (restaurant.acceptMoneyPayment) {
                moneyIcon?.show()
            } else {
                moneyIcon?.hide()
            }

            if (restaurant.isSuperRestaurant) {
                superRestaurantImage.show()
                superRestaurantLabel.show()
            } else {
                superRestaurantImage.hide()
                superRestaurantLabel.hide()
            }

            if (restaurant.hasPromo) {
                badgePromo.show()
            } else {
                badgePromo.hide()
            }

            bindingItemLogo(imageLoader, restaurant.logoUrl)
        }


        private fun bindingItemLogo(imageLoader: ImageLoaderUseCases, logoUrl: String?) {
            binding.restaurantLogo.setImageDrawable(null)

            logoUrl?.let {
                imageLoader.withImage(binding.restaurantLogo)
                    .loadRestaurantLogo(it)
            }
        }
    }

    abstract class PreviouslyOrderedViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        abstract fun bind(
            restaurant: RestaurantEntity,
            position: Int,
            orderSchedulingDate: OrderSchedulingDate? = null,
            showClosedState: Boolean = true
        )
    }

    interface Listener {
        fun onRestaurantClick(restaurantEntity: RestaurantEntity, itemPosition: Int)
    }
}
