/*
 * Shows the delivery-method header in its Closed state for a merchant-closed item. bind renders
 * Closed, reports that display, then sets a click listener that dispatches a clicked action, also
 * carrying Closed.
 */
package lanvito.view

import android.view.View
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantClosedLanviToItem
import ui.binding2.LanviToMethodBinding

internal class DeliveryMethodViewHolder(
    private val binding: LanviToMethodBinding
) : CampaignViewHolder(binding.root) {

    override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
        // An item of another type leaves the holder untouched, including any click listener set by
        // an earlier bind.
        if (item !is MerchantClosedLanviToItem) return
        binding.lanviToView.render(DeliveryMethodLanviToView.DeliveryState.Closed())
        // The display event is sent on every bind, so binding the same item again reports it
        // again; the flag is always true here.
        dispatcher.dispatchViewAction(
            MerchantAction.SendDisplayExpressEvent(
                DeliveryMethodLanviToView.DeliveryState.Closed(),
                true
            )
        )
        // Each bind replaces any earlier listener, so only one click handler is active at a time.
        binding.lanviToView.setOnClickListener { view ->
            onDeliveryMethodClicked(dispatcher, view)
        }
    }

    private fun onDeliveryMethodClicked(
        dispatcher: ViewActionHandler<MerchantAction>,
        view: View
    ) {
        dispatcher.dispatchViewAction(
            MerchantAction.DeliveryMethodLanviToClicked(DeliveryMethodLanviToView.DeliveryState.Closed())
        )
    }
}
