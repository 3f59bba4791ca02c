/*
 * Shows the wallet refund opt-in only if the caller asks for it, the order has no locally stored
 * items, the local item count is under a configured limit, and the dialog flag is on. The checks
 * run in that order and stop at the first false.
 */
package replacements

import app.injection.sync2.ReplacementsRepository
import groceries.replacements.config.ReplacementsConfigService

class ShouldShowWalletRefundOptIn(
    private val replacementsRemoteConfigService: ReplacementsConfigService,
    private val replacementsRepository: ReplacementsRepository
) : ShouldOpenRefundPreferencesDialogUseCase {

    override fun shouldShowWalletRefundOptIn(showWalletRefundOptIn: Boolean, orderId: String): Boolean {
        return showWalletRefundOptIn
            && isOrderNotRefunded(orderId)
            && isBelowRefundLimit()
            && replacementsRemoteConfigService.isRefundPreferencesDialogEnabled()
    }

    private fun isBelowRefundLimit(): Boolean {
        // The comparison is strict: with a limit of 3, counts 0 to 2 pass and 3 blocks.
        return replacementsRepository.countLocalItems() < replacementsRemoteConfigService.getRefundPreferencesDialogShowCount()

    }

    private fun isOrderNotRefunded(orderId: String): Boolean {
        return !replacementsRepository.hasLocalItems(orderId)
    }

}
