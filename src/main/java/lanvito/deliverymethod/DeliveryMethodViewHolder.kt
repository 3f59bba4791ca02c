/*
 * Binds the on-demand delivery method row in the merchant list. Each bind renders the OnDemand
 * state and reports a display event through the dispatcher. It also sets a click listener that
 * dispatches a click action with the same OnDemand state.
 */
package lanvito.deliverymethod

import android.view.View
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.DeliveryMethodLanviToItem
import merchant.items.ListItem
import ui.binding2.LanviToMethodBinding

class DeliveryMethodViewHolder(
    private val binding: LanviToMethodBinding
) : CampaignViewHolder(binding.root) {

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        // Any other item type returns early, so the view keeps whatever an earlier bind left on
        // it.
        if (item !is DeliveryMethodLanviToItem) return
        binding.lanviToView.render(
            DeliveryMethodLanviToView.DeliveryState.OnDemand()
        )

        // This runs on every bind. A recycled row that scrolls back into view sends the display
        // event again.
        dispatcher.dispatchViewAction(
            MerchantAction.SendDisplayExpressEvent(
                DeliveryMethodLanviToView.DeliveryState.OnDemand(),
                true
            )
        )

        // Each bind replaces the listener, so clicks always reach the dispatcher of the latest
        // bind.
        binding.lanviToView.setOnClickListener {
            onInfoClick(dispatcher, it)
        }
    }

    private fun onInfoClick(dispatcher: ViewActionHandler<MerchantAction>, view: View) {
        dispatcher.dispatchViewAction(
            MerchantAction.DeliveryMethodLanviToClicked(
                DeliveryMethodLanviToView.DeliveryState.OnDemand()
            )
        )
    }
}
