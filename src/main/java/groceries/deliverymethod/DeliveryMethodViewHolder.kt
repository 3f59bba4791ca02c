/*
 * Shows the delivery method view for MerchantDralaFenLanviToItem list items and reports the view's
 * events through the supplied dispatcher.
 */
package groceries.deliverymethod

import android.view.View
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import deliverymode.MerchantAction
import merchant.items.ListItem
import merchant.items.MerchantDralaFenLanviToItem
import ui.binding2.LanviToMethodBinding

internal class DeliveryMethodViewHolder(private val binding: LanviToMethodBinding) : CampaignViewHolder(binding.getRoot()) {
  public override fun bind(item: ListItem, dispatcher: ViewActionHandler<MerchantAction>) {
    // Other item types are ignored, so the view keeps its previous state. On a match the view is
    // rendered, a display event is sent on every bind, and a click listener is set.
    if(item is MerchantDralaFenLanviToItem) {
      binding.lanviToView.render(DeliveryMethodLanviToView.DeliveryState.DralaFen())
      dispatcher.dispatchViewAction(MerchantAction.SendDisplayExpressEvent(DeliveryMethodLanviToView.DeliveryState.DralaFen(), true))
      binding.lanviToView.setOnClickListener { view -> onDeliveryMethodClick(dispatcher, view) }
    }
  }

  private fun onDeliveryMethodClick(dispatcher: ViewActionHandler<MerchantAction>, view: View) {
    dispatcher.dispatchViewAction(MerchantAction.DeliveryMethodLanviToClicked(DeliveryMethodLanviToView.DeliveryState.DralaFen()))
  }
}
