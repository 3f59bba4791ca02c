/*
 * Binds a shopping list menu row: a count label, a "new" marker, and a click that dispatches the
 * shopping list action with the MENU access point. Views come from the FourTextBinding given at
 * construction.
 */
package menu.ui

import androidx.core.view.isVisible
import app.analytics.events.AccessPoint
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantShoppingListItem
import ui.binding2.FourTextBinding

internal class MenuItemViewHolder(
    private val binding: FourTextBinding
) : CampaignViewHolder(binding.root) {

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        // Items of any other type return at once and leave whatever the views last showed.
        if (item !is MerchantShoppingListItem) return

        // The count is shown only for items that are not new and have a count above zero. Count 3
        // and not new shows "3". A new item shows only the new marker. Count 0 and not new hides
        // both.
        val isNumberVisible = !item.isNew && item.count > 0

        binding.tvListCount.text = item.count.toString()
        binding.tvListCount.isVisible = isNumberVisible
        binding.tvNew.isVisible = item.isNew

        // The listener is replaced on each bind and dispatches the same action whatever the item's
        // count or new state.
        binding.container.setOnClickListener {
            dispatcher.dispatchViewAction(
                MerchantAction.OnShoppingListClick(AccessPoint.MENU)
            )
        }
    }
}
