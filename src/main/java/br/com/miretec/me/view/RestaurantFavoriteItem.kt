/*
 * Fills one restaurant list row from a RestaurantFavorite. bind is the single entry point and runs
 * three steps in turn: the click handler, the text and rating badge, and the logo. Each step
 * overwrites whatever an earlier bind left in the row: it replaces the listener, sets the
 * visibility of the new badge, star and rating in every branch, and clears the logo before
 * loading. This lets the same binding be bound again with another restaurant.
 */
package br.com.miretec.me.view

import android.support.v4.content.ContextCompat
import android.view.View
import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantFavorite
import br.com.miretec.databinding.RestaurantListItemBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

/**
 * Wraps an existing binding and never inflates views itself; rootView exposes the row for adding
 * to a container.
 */
class RestaurantFavoriteItem(private val binding: RestaurantListItemBinding) {

    val rootView: View
        get() = binding.root

    fun bind(
            imageLoader: ImageLoaderUseCases,
            restaurant: RestaurantFavorite,
            listener: Listener,
            isExtraDeliveryTimeEnabled: Boolean,
            showRestaurantPrice: Boolean,
            showRestaurantDistance: Boolean) {
        bindItemClick(listener, restaurant)
        bindRestaurantDetails(restaurant, isExtraDeliveryTimeEnabled, showRestaurantPrice, showRestaurantDistance)
        bindingItemLogo(imageLoader, restaurant.logoUrl)
    }

    private fun bindItemClick(listener: Listener, restaurant: RestaurantFavorite) {
        binding.root.setOnClickListener {
            listener.onRestaurantClick(restaurant)
        }
    }

    private fun bindRestaurantDetails(restaurant: RestaurantFavorite, isExtraDeliveryTimeEnabled: Boolean, showRestaurantPrice: Boolean, showRestaurantDistance: Boolean) {
        binding.name.text = restaurant.name

        // Builds the description line. For example, foodTypeName "Pizza" with price shown, the
        // resource flag true and priceRating 2 gives "Pizza • $$ • " followed by the delivery time
        // and " min". A null priceRating yields zero dollar signs.
        StringBuilder().apply {

            append(restaurant.foodTypeName)

            // The price segment needs both the caller's flag and the boolean resource; if either
            // is false, nothing is appended.
            if (showRestaurantPrice) {
                append(
                    if (binding.root.context.resources.getBoolean(R.bool.restaurant_list_item_show_average_price))
                        " • ${"$".repeat(restaurant.priceRating ?: 0)}"
                    else
                        ""
                )
            }

            append(" • ")
            append(restaurant.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled))
            append(" min")

        }.let { binding.description.text = it }

        // The checks run in order: a new restaurant shows only the "new" label even if it has
        // evaluations.
        if (restaurant.isNew()) {

            binding.textNew.show()

            binding.star.hide()
            binding.rating.hide()

        } else if (restaurant.hasEvaluations()) {

            binding.textNew.hide()

            binding.star.show()
            binding.rating.show()
            // One decimal place, formatted with the restaurant's localization locale. For example,
            // 4.46 becomes "4.5" or "4,5", depending on that locale's decimal separator.
            binding.rating.text = String.format(restaurant.localization.locale, "%.1f", restaurant.evaluationAverage)

            val yellowColor = ContextCompat.getColor(binding.root.context, R.color.yellow)
            binding.star.setColorFilter(yellowColor)
            binding.rating.setTextColor(yellowColor)

        } else {

            binding.textNew.hide()

            binding.star.show()
            binding.rating.show()
            // With no evaluations, the star and rating stay visible, showing a dash tinted medium
            // grey instead of a number.
            binding.rating.text = "-"

            val yellowColor = ContextCompat.getColor(binding.root.context, R.color.medium_grey)
            binding.star.setColorFilter(yellowColor)
            binding.rating.setTextColor(yellowColor)

        }
    }

    private fun bindingItemLogo(imageLoader: ImageLoaderUseCases, logoUrl: String?) {
        // Clears the old logo first, so a row reused for a restaurant without logoUrl, or one
        // still loading, shows no stale image.
        binding.restaurantLogo.setImageDrawable(null)
        logoUrl?.let {
            imageLoader.withImage(binding.restaurantLogo).loadRestaurantLogo(logoUrl)
        }
    }

    interface Listener {
        fun onRestaurantClick(restaurantFavorite: RestaurantFavorite)
    }

}
