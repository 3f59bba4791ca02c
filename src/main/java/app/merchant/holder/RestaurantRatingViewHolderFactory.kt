/*
 * Creates the rating row holder by inflating RatingLayoutBinding against the parent. Attach is
 * false, leaving it to the caller to add the view.
 */
package app.merchant.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import nb0.RatingLayoutBinding

class RestaurantRatingViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): RestaurantRatingViewHolder {
        val binding = RatingLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RestaurantRatingViewHolder(binding)
    }
}
