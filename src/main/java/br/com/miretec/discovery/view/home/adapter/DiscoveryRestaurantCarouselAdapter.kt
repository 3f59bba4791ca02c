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
import br.com.miretec.databinding.HomeDiscoveryRestaurantCarouselItemBinding
import br.com.miretec.databinding.HomeDiscoveryRestaurantCarouselItemUniqueBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

import java.text.NumberFormat

/**
 * This adapter shows the restaurants of one carousel. A single item is drawn with its own layout;
 * otherwise each item uses the common layout. The price and distance flags control only the extra
 * parts of the description line.
 */
class DiscoveryRestaurantCarouselAdapter(
    private val imageLoader: ImageLoaderUseCases,
    private val discoveryRestaurantList: List<HomeDiscoveryListAdapter.Item.DiscoveryRestaurant>,
    private val listener: Listener,
    private val isExtraDeliveryTimeEnabled: Boolean = false,
    private val showRestaurantPrice: Boolean = true,
    private val showRestaurantDistance: Boolean = true
) : RecyclerView.Adapter<DiscoveryRestaurantCarouselAdapter.DiscoveryRestaurantCarouselViewHolder>() {

    companion object {
        private const val UNIQUE_ITEM_VIEW_TYPE = 0
        private const val COMMON_ITEM_VIEW_TYPE = 1
    }
    override fun onBindViewHolder(holder: DiscoveryRestaurantCarouselViewHolder, position: Int) {
        holder.bind(discoveryRestaurantList[position].restaurantEntity, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryRestaurantCarouselViewHolder {
        // getItemViewType ignores its argument and depends only on the list size, so the result
        // matches the type RecyclerView passed in; both layouts are built on the same base holder,
        // so onBindViewHolder never needs to branch.
        return when (getItemViewType(viewType)) {
            UNIQUE_ITEM_VIEW_TYPE -> {
                val binding = HomeDiscoveryRestaurantCarouselItemUniqueBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                UniqueDiscoveryRestaurantCarouselViewHolder(binding)
            }
            else -> {
                val binding = HomeDiscoveryRestaurantCarouselItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CommonDiscoveryRestaurantCarouselViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = this.discoveryRestaurantList.size

    // A carousel with a single restaurant uses the full-width layout
    override fun getItemViewType(position: Int): Int {
        return if (this.discoveryRestaurantList.size <= 1) UNIQUE_ITEM_VIEW_TYPE else COMMON_ITEM_VIEW_TYPE
    }

    interface Listener {
        fun onRestaurantClick(restaurantEntity: RestaurantEntity, itemPosition: Int)
    }

    /**
     * The defaults mean no scheduling date and closed restaurants drawn as closed.
     * onBindViewHolder relies on these defaults when it binds.
     */
    abstract class DiscoveryRestaurantCarouselViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(
            restaurant: RestaurantEntity,
            position: Int,
            orderSchedulingDate: OrderSchedulingDate? = null,
            showClosedState: Boolean = true
        )
    }

    inner class CommonDiscoveryRestaurantCarouselViewHolder(
        private val binding: HomeDiscoveryRestaurantCarouselItemBinding
    ) : DiscoveryRestaurantCarouselViewHolder(binding.root) {

        override fun bind(
            restaurant: RestaurantEntity,
            position: Int,
            orderSchedulingDate: OrderSchedulingDate?,
            showClosedState: Boolean
        ) {
            binding.run {
                // The listener captures this bind's restaurant and position, so each rebind
                // replaces the callback for the recycled view.
                contentContainer.setOnClickListener {
                    listener.onRestaurantClick(restaurant, position)
                }

                name.text = restaurant.name
                when {
                    // New restaurants show the "new" label instead of any rating, even when they
                    // have evaluations.
                    restaurant.isNew -> {
                        textNew.show()
                        star.hide()
                        rating.hide()
                    }
                    restaurant.hasEvaluations() -> {
                        textNew.hide()
                        star.show()
                        rating.show()
                        // The rating is formatted with one decimal place in the restaurant's
                        // locale, so an average of 4.25 shows as "4.3" or "4,3".
                        rating.text = String.format(restaurant.localization.locale, "%.1f", restaurant.getEvaluationAverage())

                        val textColor = ContextCompat.getColor(this@CommonDiscoveryRestaurantCarouselViewHolder.binding.root.context, R.color.yellow)
                        star.setColorFilter(textColor)
                        rating.setTextColor(textColor)
                    }
                    else -> {
                        textNew.hide()
                        star.show()
                        rating.show()
                        // Restaurants with no evaluations still show the star, greyed out, with a
                        // dash as the rating.
                        rating.text = "-"

                        val textColor = ContextCompat.getColor(this@CommonDiscoveryRestaurantCarouselViewHolder.binding.root.context, R.color.medium_grey)
                        star.setColorFilter(textColor)
                        rating.setTextColor(textColor)
                    }
                }

                val descriptionSb = StringBuilder()
                // The true comparisons treat a null range, a null isImmediate or a null
                // supportsScheduledDelivery as false, so missing data never triggers the schedule
                // branch.
                val shouldDisplayScheduleCopy = orderSchedulingDate?.restaurantSchedulingRange?.isImmediate == true &&
                    restaurant.supportsScheduledDelivery == true

                // The closed look applies only when the restaurant is closed, the caller allows
                // it, and either no scheduling date was given or the chosen range is immediate and
                // the restaurant supports scheduled delivery. With a non-immediate date, a closed
                // restaurant is drawn as open.
                if (restaurant.isClosed && showClosedState && (orderSchedulingDate == null || shouldDisplayScheduleCopy)) {
                    // Every tinted view gets the same grey in this branch. Holders are recycled,
                    // so the open branch below must reset each of these colours, or a grey tint
                    // from a closed row would stay on an open one.
                    val closedModeTextColor = ContextCompat.getColor(root.context, R.color.medium_grey)

                    name.setTextColor(closedModeTextColor)
                    description.setTextColor(closedModeTextColor)
                    star.setColorFilter(closedModeTextColor)
                    rating.setTextColor(closedModeTextColor)
                    textNew.setTextColor(closedModeTextColor)
                    deliveryFee.setTextColor(closedModeTextColor)
                    freeDeliveryFee.setTextColor(closedModeTextColor)
                    trackingSupported.setTextColor(closedModeTextColor)
                    superRestaurantImage.setColorFilter(closedModeTextColor)
                    superRestaurantLabel.setTextColor(closedModeTextColor)

                    // A saturation of 0 turns the logo to greyscale. The open branch sets
                    // saturation 1 and alpha 1 again, because a recycled view keeps its old
                    // filter.
                    val matrix = ColorMatrix().apply {
                        setSaturation(0f)
                    }
                    restaurantLogo.colorFilter = ColorMatrixColorFilter(matrix)
                    restaurantLogoContainer.alpha = 0.4f
                } else {
                    // The description and tracking text stay medium grey even when open; only the
                    // name and fee switch to dark grey.
                    val openModeTextColor = ContextCompat.getColor(root.context, R.color.dark_grey)

                    name.setTextColor(openModeTextColor)
                    description.setTextColor(ContextCompat.getColor(root.context, R.color.medium_grey))
                    textNew.setTextColor(ContextCompat.getColor(root.context, R.color.yellow))
                    freeDeliveryFee.setTextColor(ContextCompat.getColor(root.context, R.color.forest))
                    trackingSupported.setTextColor(ContextCompat.getColor(root.context, R.color.medium_grey))

                    val eggPlantColor = ContextCompat.getColor(root.context, R.color.eggplant)
                    superRestaurantImage.setColorFilter(eggPlantColor)
                    superRestaurantLabel.setTextColor(eggPlantColor)

                    val matrix = ColorMatrix().apply {
                        setSaturation(1f)
                    }
                    restaurantLogo.colorFilter = ColorMatrixColorFilter(matrix)
                    restaurantLogoContainer.alpha = 1f

                    // The fee turns green only for a FIXED fee of 10.0 or less. A null value, a
                    // higher value or any other type keeps the dark grey text.
                    if (restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.FIXED.name) {
                        with(restaurant.deliveryFeeInfo?.value) {
                            if (this != null && this <= 10.0) {
                                deliveryFee.setTextColor(ContextCompat.getColor(root.context, R.color.forest))
                            } else {
                                deliveryFee.setTextColor(openModeTextColor)
                            }
                        }
                    } else {
                        deliveryFee.setTextColor(openModeTextColor)
                    }
                }

                when {
                    // && binds tighter than ||, so this reads (value is 0.0) or free-promotion
                    // tags. A free promotion hides the fee even when a non-zero value is set.
                    restaurant.deliveryFeeInfo?.value != null && restaurant.deliveryFeeInfo?.value == 0.0
                    || restaurant.hasFreePromotionsOnTags() -> {
                        deliveryFee.hide()
                        freeDeliveryFee.show()
                    }
                    // This branch is checked after the free case, so a PERCENTAGE or PRICE_RANGE
                    // fee of 0.0 still shows the free label.
                    restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PERCENTAGE.name ||
                    restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PRICE_RANGE.name -> {
                        deliveryFee.show()
                        freeDeliveryFee.hide()

                        // Double.toString gives "5.0" for 5.0, which splits into ["5", "0"] and
                        // becomes "5"; 5.5 stays "5.5". A null value becomes the text "null",
                        // which has no dot and passes through unchanged.
                        val splitValue = restaurant.deliveryFeeInfo?.value.toString().split(".")
                        val deliveryFeeString = if (splitValue.size == 2 && splitValue[1] == "0") {
                            splitValue[0]
                        } else {
                            restaurant.deliveryFeeInfo?.value.toString()
                        }
                        deliveryFee.text = root.context.resources.getString(R.string.restaurant_details_delivery_fee_dynamic)
                    }
                    else -> {
                        // Any type other than PERCENTAGE or PRICE_RANGE, including a null
                        // deliveryFeeInfo, ends here and is formatted as a price in the
                        // restaurant's locale.
                        deliveryFee.show()
                        freeDeliveryFee.hide()
                        deliveryFee.text = root.context.getString(
                            R.string.restaurant_details_delivery_fee,
                            Prices.format(restaurant.deliveryFeeInfo?.value, restaurant.localization.locale)
                        )
                    }
                }

                // supportsOrderTracking is matched as a Boolean with exactly two branches, so each
                // bind sets the view's visibility again.
                when (restaurant.supportsOrderTracking) {
                    true -> trackingSupported.show()
                    false -> trackingSupported.hide()
                }

                // The price symbol count follows priceRating; a null rating gives " • " with no
                // symbols. This resource flag is checked separately from the showRestaurantPrice
                // constructor flag, and both must be on for the text to appear.
                val averagePrice = if (root.context.resources.getBoolean(R.bool.restaurant_list_item_show_average_price)) {
                    " • " + "$".repeat(restaurant.priceRating ?: 0)
                } else {
                    ""
                }

                val distance = if (restaurant.distance != null) {
                    // The distance is formatted in the restaurant's locale with at most one
                    // decimal place, so 2.35 shows as "2.4" or "2,4" depending on the locale's
                    // decimal separator.
                    val nf = NumberFormat.getInstance(restaurant.localization.locale)
                    nf.maximumFractionDigits = 1
                    val distanceText = nf.format(restaurant.distance!!.toDouble())
                    " • ${root.context.getString(R.string.restaurant_details_distance, distanceText)}"
                } else {
                    ""
                }

                // The order of the description parts is fixed: time, separator, food type, then
                // the optional price and distance, each of which adds its own leading " • ". A
                // null food type leaves a trailing separator after the time.
                descriptionSb.append("${restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)} min")
                descriptionSb.append(" • ")
                descriptionSb.append(restaurant.mainFoodType?.description ?: "")
                if (showRestaurantPrice) descriptionSb.append(averagePrice)
                if (showRestaurantDistance) descriptionSb.append(distance)

                description.text = descriptionSb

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
        }

        private fun bindingItemLogo(imageLoader: ImageLoaderUseCases, logoUrl: String?) {
            // The old drawable is cleared first so a recycled holder never shows the previous
            // restaurant's logo. This matters most when logoUrl is null and no load replaces it.
            binding.restaurantLogo.setImageDrawable(null)
            if (logoUrl != null) {
                imageLoader.withImage(binding.restaurantLogo).loadRestaurantLogo(logoUrl)
            }
        }
    }

    /**
     * The bind code matches the common holder step for step; only the binding type differs. A
     * change to one usually has to be made in both.
     */
    inner class UniqueDiscoveryRestaurantCarouselViewHolder(
        private val binding: HomeDiscoveryRestaurantCarouselItemUniqueBinding
    ) : DiscoveryRestaurantCarouselViewHolder(binding.root) {

        override fun bind(
            restaurant: RestaurantEntity,
            position: Int,
            orderSchedulingDate: OrderSchedulingDate?,
            showClosedState: Boolean
        ) {
            binding.run {
                contentContainer.setOnClickListener {
                    listener.onRestaurantClick(restaurant, position)
                }

                name.text = restaurant.name
                when {
                    restaurant.isNew -> {
                        textNew.show()
                        star.hide()
                        rating.hide()
                    }
                    restaurant.hasEvaluations() -> {
                        textNew.hide()
                        star.show()
                        rating.show()
                        rating.text = String.format(restaurant.localization.locale, "%.1f", restaurant.getEvaluationAverage())

                        val textColor = ContextCompat.getColor(this@UniqueDiscoveryRestaurantCarouselViewHolder.binding.root.context, R.color.yellow)
                        star.setColorFilter(textColor)
                        rating.setTextColor(textColor)
                    }
                    else -> {
                        textNew.hide()
                        star.show()
                        rating.show()
                        rating.text = "-"

                        val textColor = ContextCompat.getColor(this@UniqueDiscoveryRestaurantCarouselViewHolder.binding.root.context, R.color.medium_grey)
                        star.setColorFilter(textColor)
                        rating.setTextColor(textColor)
                    }
                }

                val descriptionSb = StringBuilder()
                val shouldDisplayScheduleCopy = orderSchedulingDate?.restaurantSchedulingRange?.isImmediate == true &&
                    restaurant.supportsScheduledDelivery == true

                // The same closed-state rule as the common holder applies here: the restaurant
                // must be closed, closed state allowed, and either no date given or an immediate
                // schedulable range.
                if (restaurant.isClosed && showClosedState && (orderSchedulingDate == null || shouldDisplayScheduleCopy)) {
                    val closedModeTextColor = ContextCompat.getColor(root.context, R.color.medium_grey)

                    name.setTextColor(closedModeTextColor)
                    description.setTextColor(closedModeTextColor)
                    star.setColorFilter(closedModeTextColor)
                    rating.setTextColor(closedModeTextColor)
                    textNew.setTextColor(closedModeTextColor)
                    deliveryFee.setTextColor(closedModeTextColor)
                    freeDeliveryFee.setTextColor(closedModeTextColor)
                    trackingSupported.setTextColor(closedModeTextColor)
                    superRestaurantImage.setColorFilter(closedModeTextColor)
                    superRestaurantLabel.setTextColor(closedModeTextColor)

                    val matrix = ColorMatrix().apply {
                        setSaturation(0f)
                    }
                    restaurantLogo.colorFilter = ColorMatrixColorFilter(matrix)
                    restaurantLogoContainer.alpha = 0.4f
                } else {
                    val openModeTextColor = ContextCompat.getColor(root.context, R.color.dark_grey)

                    name.setTextColor(openModeTextColor)
                    description.setTextColor(ContextCompat.getColor(root.context, R.color.medium_grey))
                    textNew.setTextColor(ContextCompat.getColor(root.context, R.color.yellow))
                    freeDeliveryFee.setTextColor(ContextCompat.getColor(root.context, R.color.forest))
                    trackingSupported.setTextColor(ContextCompat.getColor(root.context, R.color.medium_grey))

                    val eggPlantColor = ContextCompat.getColor(root.context, R.color.eggplant)
                    superRestaurantImage.setColorFilter(eggPlantColor)
                    superRestaurantLabel.setTextColor(eggPlantColor)

                    val matrix = ColorMatrix().apply {
                        setSaturation(1f)
                    }
                    restaurantLogo.colorFilter = ColorMatrixColorFilter(matrix)
                    restaurantLogoContainer.alpha = 1f

                    if (restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.FIXED.name) {
                        with(restaurant.deliveryFeeInfo?.value) {
                            if (this != null && this <= 10.0) {
                                deliveryFee.setTextColor(ContextCompat.getColor(root.context, R.color.forest))
                            } else {
                                deliveryFee.setTextColor(openModeTextColor)
                            }
                        }
                    } else {
                        deliveryFee.setTextColor(openModeTextColor)
                    }
                }

                when {
                    // This reads (value is 0.0) or free-promotion tags, as in the common holder.
                    restaurant.deliveryFeeInfo?.value != null && restaurant.deliveryFeeInfo?.value == 0.0 || restaurant.hasFreePromotionsOnTags() -> {
                        deliveryFee.hide()
                        freeDeliveryFee.show()
                    }
                    restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PERCENTAGE.name ||
                    restaurant.deliveryFeeInfo?.type == DeliveryFeeInfo.Type.PRICE_RANGE.name -> {
                        deliveryFee.show()
                        freeDeliveryFee.hide()

                        val splitValue = restaurant.deliveryFeeInfo?.value.toString().split(".")
                        val deliveryFeeString = if (splitValue.size == 2 && splitValue[1] == "0") {
                            splitValue[0]
                        } else {
                            restaurant.deliveryFeeInfo?.value.toString()
                        }
                        deliveryFee.text = root.context.resources.getString(R.string.restaurant_details_delivery_fee_dynamic)
                    }
                    else -> {
                        deliveryFee.show()
                        freeDeliveryFee.hide()
                        deliveryFee.text = root.context.getString(
                            R.string.restaurant_details_delivery_fee,
                            Prices.format(restaurant.deliveryFeeInfo?.value, restaurant.localization.locale)
                        )
                    }
                }

                when (restaurant.supportsOrderTracking) {
                    true -> trackingSupported.show()
                    false -> trackingSupported.hide()
                }

                val averagePrice = if (root.context.resources.getBoolean(R.bool.restaurant_list_item_show_average_price)) {
                    " • " + "$".repeat(restaurant.priceRating ?: 0)
                } else {
                    ""
                }

                val distance = if (restaurant.distance != null) {
                    val nf = NumberFormat.getInstance(restaurant.localization.locale)
                    nf.maximumFractionDigits = 1
                    val distanceText = nf.format(restaurant.distance!!.toDouble())
                    " • ${root.context.getString(R.string.restaurant_details_distance, distanceText)}"
                } else {
                    ""
                }

                descriptionSb.append("${restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)} min")
                descriptionSb.append(" • ")
                descriptionSb.append(restaurant.mainFoodType?.description ?: "")
                if (showRestaurantPrice) descriptionSb.append(averagePrice)
                if (showRestaurantDistance) descriptionSb.append(distance)

                description.text = descriptionSb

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
        }

        private fun bindingItemLogo(imageLoader: ImageLoaderUseCases, logoUrl: String?) {
            binding.restaurantLogo.setImageDrawable(null)
            if (logoUrl != null) {
                imageLoader.withImage(binding.restaurantLogo).loadRestaurantLogo(logoUrl)
            }
        }
    }
}
