/*
 * View holder for list items, built on a text-view binding whose root becomes the holder's view.
 * bind gets the list item and a handler for MerchantAction.
 */
package app.viewholder

import merchant.items.ListItem
import merchant.items.MerchantClosedItem
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import ui.binding2.ViewTextBinding

class ItemViewHolder(
    private val binding: ViewTextBinding
) : CampaignViewHolder(binding.root) {

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        val finalItem = item is MerchantClosedItem
    }
}
