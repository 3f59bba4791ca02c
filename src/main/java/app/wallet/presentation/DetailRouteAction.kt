/*
 * Navigation actions for the detail screen: close it, or open it with GiftCardDetailsArgs.
 */
package app.wallet.presentation

import giftcard.redeem.GiftCardDetailsArgs

internal sealed class DetailRouteAction {

    object CloseDetail : DetailRouteAction()

    class OpenDetail(val args: GiftCardDetailsArgs) : DetailRouteAction()
}
