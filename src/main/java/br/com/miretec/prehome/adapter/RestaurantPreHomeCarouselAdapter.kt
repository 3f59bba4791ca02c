package br.com.miretec.prehome.adapter

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.Prices
import br.com.miretec.databinding.RestaurantListPreHomeItemBinding
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import br.com.tortaNor.imageloader.callback.SimpleDrawableCallback

import java.text.NumberFormat
import java.util.Locale

class RestaurantPreHomeCarouselAdapter(
    val restaurants: List<RestaurantPreHomeModel>,
    private val imageLoader: ImageLoaderUseCases,
    private val listener: (RestaurantPreHomeModel) -> Unit
) : RecyclerView.Adapter<RestaurantPreHomeCarouselAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = RestaurantListPreHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding, itemCount, imageLoader, listener)
    }

    override fun getItemCount(): Int = restaurants.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(restaurants, position)

    class ViewHolder(private val binding: RestaurantListPreHomeItemBinding, private val itemCount: Int, private val imageLoader: ImageLoaderUseCases, private val listener:(RestaurantPreHomeModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        private val defaultRateColors = binding.evaluationRate.textColors

        fun bind(items: List<RestaurantPreHomeModel>, pos: Int) {
            items[pos].apply {
                bindLayoutMargins()
                bindContentDescription(this)
                bindRestaurantDetails(this)
                bindTag(this)
            }
        }

        private fun bindLayoutMargins() {
            if (itemCount == 1) {
                (binding.prehomeItemRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0,0,0,0)
                    binding.prehomeItemRoot.layoutParams = this
                }
            }
        }

        private fun bindContentDescription(restaurantModel: RestaurantPreHomeModel) {
            binding.restaurantInfo.contentDescription =
                cuisineType(restaurantModel.description) +
                        deliveryTime(restaurantModel.deliveryTimeWithRange) +
                        distance(restaurantModel.distance, restaurantModel.locale) +
                        priceRating(restaurantModel.priceRating)
        }

        private fun cuisineType(description: String?) =
            description?.let { binding.context.getString(R.string.content_description_restaurant_cuisine_type, description) }
                .orEmpty()

        private fun deliveryTime(deliveryTimeWithRage: String?): String {
            return binding.context.getString(R.string.content_description_restaurant_delivery_time, deliveryTimeWithRage)
        }

        private fun distance(distance: Double?, locale: Locale?) =
            distance
                ?.let {
                    val format = NumberFormat.getInstance(locale)
                    format.maximumFractionDigits = 1
                    val formatDistance: String? = format?.format(distance)
                    binding.context.getString(R.string.content_description_restaurant_distance, formatDistance)
                } ?: ""

        private fun priceRating(price: Int?) =
            price?.let { binding.context.getString(R.string.content_description_restaurant_price_rating, price) }
                .orEmpty()


        private fun bindRestaurantDetails(restaurant: RestaurantPreHomeModel) {
            with(binding) {
                restaurantName.text = restaurant.name!!.trim()
                evaluationRate.text = String.format(restaurant.locale, "%.1f", restaurant.evaluationAverage)

                val deliveryTime =
                    context.getString(
                        R.string.restaurant_details_delivery_time,
                        restaurant.deliveryTimeWithRange
                    )
                val distance = restaurant.getDistance()
                val price = "$".repeat(restaurant.priceRating ?: 0)

                evaluationIcon.clearColorFilter()
                evaluationRate.setTextColor(defaultRateColors)

                if (restaurant.hasEvaluations) {

                    if (!restaurant.isNew) {
                        evaluationNew.hide()
                        evaluationGroup.show()

                    } else {
                        evaluationNew.show()
                        evaluationGroup.setInvisible()
                    }
                } else {

                    if (restaurant.isNew) {
                        evaluationNew.show()
                        evaluationGroup.setInvisible()
                    } else {
                        val noRatingColor = ContextCompat.getColor(root.context, R.color.medium_grey)
                        evaluationNew.hide()
                        evaluationGroup.show()
                        evaluationRate.text = "-"
                        evaluationIcon.setColorFilter(noRatingColor)
                        evaluationRate.setTextColor(noRatingColor)
                    }
                }

                restaurantInfo.text = context.getString(R.string.pre_home_restaurant_description, restaurant.description, deliveryTime, distance, price)

                if (restaurant.isSuperRestaurant) {
                    superRestaurantGroup.show()
                } else {
                    superRestaurantGroup.setInvisible()
                }

                loadRestaurantImages(restaurant.headerUrl, restaurant.logoUrl)

                actionButton.setOnClickListener { listener(restaurant) }
            }
        }

        private fun loadRestaurantImages(
            headerUrl: String?,
            logoUrl: String?
        ) {
            binding.restaurantLogo.setImageDrawable(null)
            imageLoader
                    .withImage(binding.restaurantLogo)
                    .loadRestaurantLogo(logoUrl)

            if (headerUrl != null) {
                imageLoader
                    .withImage(binding.headerImageNew)
                    .loadRestaurantHeader(headerUrl)
            } else {
                imageLoader
                    .withImage(binding.headerImageNew)
                    .listener(object : SimpleDrawableCallback() {
                        override fun onSuccess(drawable: Drawable) {
                            ValueAnimator.ofObject(
                                ArgbEvaluator(),
                                ContextCompat.getColor(binding.context, R.color.dark_grey_20),
                                ContextCompat.getColor(binding.context, R.color.papaya)
                            ).apply {
                                duration =
                                    ANIMATION_DURATION
                                start()
                            }
                        }
                    })
                    .loadRestaurantLogoWithBlur(logoUrl)
            }
        }

        private fun RestaurantPreHomeModel.getDistance() =
            distance?.let {
                val format = NumberFormat.getInstance(locale)
                format.maximumFractionDigits = 1
                val formatDistance: String? = format?.format(distance)
                binding.context.getString(R.string.restaurant_details_distance, formatDistance)
            } ?: binding.context.getString(R.string.restaurant_details_distance, "-")

        private fun bindTag(restaurant: RestaurantPreHomeModel) {
            binding.deliveryFee.hide()
            binding.freeDelivery.hide()
            binding.tags.hide()
            restaurant.deliveryFeeInfoValue?.let {
                if (it == 0.0) {
                    binding.freeDelivery.show()
                    binding.tags.show()
                } else {
                    binding.deliveryFee.show()
                    binding.tags.show()
                    binding.deliveryFee.text = binding.root.context.getString(
                            R.string.restaurant_details_delivery_fee,
                            Prices.format(restaurant.deliveryFeeInfoValue, restaurant.locale)
                    )
                }
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 400L
    }
}
