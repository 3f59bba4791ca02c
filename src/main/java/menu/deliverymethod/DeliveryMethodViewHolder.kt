/*
 * Binds one delivery-method row in a campaign list and turns the row's user interactions into
 * MerchantAction values. bind checks the item type, then passes the item's view data and an
 * enabled flag to the inner delivery-method view. It also passes a dialog callback object whose
 * methods each send one action through the dispatcher given to that bind call. The holder keeps no
 * state of its own beyond its binding.
 */
package menu.deliverymethod

import android.view.View
import app.delivery3.DeliveryMode
import app.merchant.cart.DeliveryResult
import campaign.view.CampaignViewHolder
import campaign.view.ViewActionHandler
import delivery.modes.dialog.EvneVoDialogView
import deliverymode.MerchantAction
import merchant.items.DeliveryMethodItem
import merchant.items.ListItem
import ui.binding2.BoxedMethodBinding

class DeliveryMethodViewHolder(
    private val binding: BoxedMethodBinding
) : CampaignViewHolder(binding.root) {

    override fun bind(
        item: ListItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        // Items of any other type are skipped, so the view keeps whatever it showed before.
        if (item !is DeliveryMethodItem) return
        bindDeliveryMethod(item, dispatcher)
    }

    private fun bindDeliveryMethod(
        item: DeliveryMethodItem,
        dispatcher: ViewActionHandler<MerchantAction>
    ) {
        val view = this.binding.deliveryMethodView

        view.bind(
            deliveryMethodViewData = item.deliveryMethodViewData,
            dialogView = object: EvneVoDialogView {
                // A new callback object is built on every bind, so it always uses the dispatcher
                // from the latest call.
                override fun showMessage(district: String?, addressAndNumber: String?, merchantType: String?) {
                    dispatcher.dispatchViewAction(
                        MerchantAction.OnUnavailableAddressDialogChangeClick(
                            district = district,
                            addressAndNumber = addressAndNumber,
                            merchantType = merchantType
                        )
                    )
                }

                // The mode the view reports is forwarded as the selected mode.
                override fun showDeliveryMode(currentMode: DeliveryMode) {
                    dispatcher.dispatchViewAction(
                        MerchantAction.DeliveryMethodModeClicked(
                            selectedMode = currentMode
                        )
                    )
                }

                // The delivery result passed in is ignored. Only the sheet-dismissed action is
                // sent.
                override fun showOptions(currentDeliveryMethod: DeliveryResult) {
                    dispatcher.dispatchViewAction(MerchantAction.DeliveryMethodSheetDismissed)
                }
            },
            isLanviToEnabled = item.isLanviToEnabled
        )

        // This runs only after a DeliveryMethodItem has been bound. The early return above leaves
        // visibility unchanged.
        view.visibility = View.VISIBLE
    }
}
