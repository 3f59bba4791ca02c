/*
 * Inflates MerchantHeaderBinding with the parent's context, leaving it unattached to the parent,
 * and wraps it in a RestaurantSummaryViewHolder.
 */
package app.restaurant.card

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.MerchantHeaderBinding

class RestaurantSummaryViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): RestaurantSummaryViewHolder {
        val view = MerchantHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantSummaryViewHolder(view)
    }
}
