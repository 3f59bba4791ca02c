/*
 * Recomputes the checkout campaign from the current cart and hands the result to
 * UpdateCampaignUseCase, with pluginContext as the update handler. A cart update triggers an
 * update that sends no event, while a Refresh action triggers one that does. The base class
 * receives a CampaignBadgeViewModel built from the same context and mapper.
 */
package app.store2

import app.cart.CartModel
import app.checkout.campaign.UpdateCampaignUseCase
import app.order.extensions.currentItemsTags
import app.order.extensions.isFreeDelivery
import app.order.extensions.merchantLocale
import app.order.extensions.merchantUuid
import app.order.extensions.orderSubtotalValue
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext2
import java.util.Locale

class CampaignPluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: CampaignUiModelMapper,
    private val updateCampaign: UpdateCampaignUseCase
) : CheckoutPluginViewModel<CampaignBadgeViewModel, CampaignAction, CampaignUiModel>(
    CampaignBadgeViewModel(
        pluginContext,
        uiModelMapper
    ), pluginContext
) {

    override fun onCartUpdated(cart: CartModel?) {
        setCampaign()
    }

    override fun onUiAction(action: CampaignAction) {
        when (action) {
            is CampaignAction.Refresh -> setCampaign(autoscroll = true)
        }
    }

    /**
     * autoscroll becomes shouldSendEvent: it is false for cart updates and true for Refresh.
     */
    private fun setCampaign(
        autoscroll: Boolean = false
    ) = launchInScope {

        val cart = fetchCart()

        // Subtotal, item tags, merchant and free-delivery state are all read from the fetched
        // cart, and a cart with no merchant locale falls back to Locale.getDefault().
        updateCampaign(
            updateCheckoutHandler = pluginContext,
            shouldSendEvent = autoscroll,
            isSelectedDeliveryMethodAlreadyFree = cart.isFreeDelivery,
            orderSubTotal = cart.orderSubtotalValue,
            orderItemTags = cart.currentItemsTags(),
            merchantUuid = cart.merchantUuid(),
            merchantLocale = cart.merchantLocale() ?: Locale.getDefault(),
        )
    }
}
