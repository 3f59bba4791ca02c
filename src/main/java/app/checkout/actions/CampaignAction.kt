/*
 * Reports one campaign short event at checkout for a gamified discount campaign, taking the
 * merchant fields from the cart's online cart when there is one.
 */
package app.checkout.actions

import app.campaign4.ContentPlacement
import app.campaign4.GamifiedDiscountCampaign
import app.cart.CartModel
import app.events2.EventsRouterRegistry

internal class CampaignAction(
    private val campaign: GamifiedDiscountCampaign,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        val onlineCart = cart?.onlineCart
        val merchant = onlineCart?.merchant

        // Missing cart, merchant or content values are sent as empty strings. The card priority is
        // the exception and stays null when the campaign has no type.
        emitters.campaignEvents.trackShortEvent(
            campaignUUID = campaign.campaignId,
            cardMsg = campaign.contents?.firstOrNull()?.message.orEmpty(),
            accessPoint = ContentPlacement.CHECKOUT.name,
            merchantUuid = merchant?.uuid.orEmpty(),
            merchantName = merchant?.name.orEmpty(),
            cuisine = merchant?.mainFoodType.orEmpty(),
            cardPriorityString = campaign.type?.name,
        )
    }
}
