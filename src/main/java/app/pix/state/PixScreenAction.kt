/*
 * Lists the actions a Pix payment screen can dispatch. Some carry data: starting the
 * waiting-payment screen, choosing which waiting screen to open, and opening help or the
 * how-Pix-works dialog with an analytics access point. The rest are singletons for copying,
 * sharing, refreshing, closing and similar steps.
 */
package app.pix.state

import app.analytics.di.OrderAccessPoint

sealed class PixScreenAction {

    data class InitWaitingPaymentScreen(
        val orderUuid: String,
        val pixPaymentCode: String,
        val isPix: Boolean,
        val groupId: String?
    ) : PixScreenAction()

    /**
     * Unlike InitWaitingPaymentScreen, this has no payment code or isPix flag, only the order uuid
     * and an optional group id.
     */
    data class SelectWaitingScreenTypeToOpen(
        val orderUuid: String,
        val groupId: String?
    ) : PixScreenAction()

    data class OpenHelpScreen(
        val accessPoint: OrderAccessPoint
    ) : PixScreenAction()

    data class OpenHowPixWorksDialog(
        val accessPoint: OrderAccessPoint
    ) : PixScreenAction()

    object ClosePixScreen : PixScreenAction()

    object CopyPixCode : PixScreenAction()

    object OpenBankApp : PixScreenAction()

    object RefreshPaymentStatus : PixScreenAction()

    object ShowPaymentError : PixScreenAction()

    object TrackScreenView : PixScreenAction()

    object ShareCode : PixScreenAction()

    object CopyCodeFromIcon : PixScreenAction()

    object StopCountDown : PixScreenAction()

    object UpdateBankSelection : PixScreenAction()
}
