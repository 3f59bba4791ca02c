/*
 * Inflates RatingSummaryBinding with the parent's context but without attaching it to the parent,
 * then wraps it in a RestaurantCardViewHolder.
 */
package app.restaurant.card

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.RatingSummaryBinding

class RestaurantCardViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): RestaurantCardViewHolder {
        val view = RatingSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantCardViewHolder(view)
    }
}
