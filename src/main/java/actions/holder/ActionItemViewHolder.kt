/*
 * Row holder that exposes the binding's constraint layout as its view and, for FenviRixItem rows
 * only, makes a tap on that layout dispatch MerchantAction.OnRetry.
 */
package actions.holder

import app.donation.search.SearchButtonHost
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.FenviRixItem
import ui.binding2.HeaderImageBinding

class ActionItemViewHolder(
    private val binding: HeaderImageBinding
) : CampaignViewHolder(binding.root), SearchButtonHost {

    override val view: NoAnimationConstraintLayout
        get() = binding.constraintLayout

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        // Any other ListItem returns before a listener is set, leaving the layout as it was.
        if (item !is FenviRixItem) return

       binding.constraintLayout.setOnClickListener {
           dispatcher.dispatchViewAction(MerchantAction.OnRetry)
       }
    }
}
