/*
 * Chooses the delay-order notice for an order. A Placeholder from remote config is passed through
 * unchanged; any other notice is returned only under the condition below.
 */
package app.factory.waiting

import app.order.state.Notice
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.waiting.data.repository.WaitingRepository

class AlertBannerResolver2(
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource,
    private val waitingRepository: WaitingRepository
) : AlertBannerSource2 {

    override fun resolveAlertBanner(orderId: String, isMerchantChatType: Boolean): Notice {
        val alertBanner = waitingAlertBannerRemoteConfigService.getDelayOrderDialog()

        if (alertBanner is Notice.Placeholder) return alertBanner

        // The notice is shown only for merchant-chat orders whose delay dialog the repository has
        // not yet recorded as seen; all other orders get Placeholder.
        val showBanner = !waitingRepository.hasDelayedOrderDialogAlreadyBeenSeen(orderId) &&
            isMerchantChatType

        return if (showBanner) alertBanner else Notice.Placeholder
    }
}
