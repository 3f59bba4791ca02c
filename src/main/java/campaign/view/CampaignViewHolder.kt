/*
 * Base for campaign menu view holders that bind a list item and pass merchant actions to a
 * handler.
 */
package campaign.view

import android.view.View
import app.menu.items.BaseMenuViewHolder
import deliverymode.MerchantAction
import merchant.items.ListItem

abstract class CampaignViewHolder(itemView: View) : BaseMenuViewHolder(itemView) {
    abstract fun bind(item: ListItem, handler: ViewActionHandler<MerchantAction>)
}
