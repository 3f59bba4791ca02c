/*
 * Handles a merchant dialog action by sending an analytics event and then showing the merchant
 * dialog. Any other action returns false. The event is sent with the card id before the dialog
 * parameter is built. The parameter combines the action's dialog content with the merchant and
 * screen context from the stack attributes.
 */
package app.action.handler

import app.action.CardAction
import app.bag.BagOrigin
import app.card.metadata.CardEventSender
import app.catalog.context.CardStackAttributes
import app.di.merchant.MerchantDialogParameter
import app.di.merchant.MerchantOptionsAction
import app.menu.ListContext
import br.com.miretec.core.domain.model.analytics.TabOrigin
import merchant.dialog.OpenMerchantDialogAction

class DynamicContentActionHandler(
    private val dynamicContentEventsRouter: CardEventSender,
    private val merchantDialogNavigator: MerchantOptionsAction
) : ActionHandler2 {
    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action is OpenMerchantDialogAction) {
            val merchantDialogContent = action.merchantDialogContent

            // The label comes from the content's own access point first, then from the screen's
            // list access point, and is null when both are missing.
            dynamicContentEventsRouter.sendMerchantEvent(
                action.cardId,
                (merchantDialogContent.accessPoint?.label ?: attributes.screenContext?.listAccessPoint?.label)
            )

            // A missing origin falls back to ListContext.MerchantDialogList, and a missing tab
            // origin falls back to TabOrigin.Home. The bag origin pairs the origin area with its
            // own value.
            val merchantDialogParameter = MerchantDialogParameter(
                merchantId = merchantDialogContent.merchantId,
                merchantName = merchantDialogContent.merchantName,
                isFollowing = merchantDialogContent.isFollowing,
                followingListener = merchantDialogContent.followingListener,
                restaurantOrigin = attributes.merchantContext.origin ?: ListContext.MerchantDialogList,
                bagOrigin = attributes.merchantContext.originArea.let { origin ->
                    BagOrigin(origin, origin.value)
                },
                tabOrigin = attributes.screenContext?.tabOrigin ?: TabOrigin.Home,
                postId = merchantDialogContent.postId,
                blockPostReportedAction = merchantDialogContent.blockPostAction,
                message = merchantDialogContent.message,
                imageUrl = merchantDialogContent.imageUrl,
                imageString = merchantDialogContent.imageString
            )

            merchantDialogNavigator.show(merchantDialogParameter)

            true
        } else {
            false
        }
}
