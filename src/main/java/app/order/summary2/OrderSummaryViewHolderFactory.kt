/*
 * Creates an OrderSummaryViewHolder by inflating AbstractRestaurantItemBinding against parent
 * without attaching it, which leaves attachment to the caller.
 */
package app.order.summary2

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.AbstractRestaurantItemBinding

class OrderSummaryViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): OrderSummaryViewHolder {
        val binding = AbstractRestaurantItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderSummaryViewHolder(binding)
    }
}
