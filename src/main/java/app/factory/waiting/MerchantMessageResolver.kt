/*
 * Returns the driver PIN action's imageUrl as the merchant message unless the merchant name
 * matches the action's blocklist. With no action or no imageUrl, it returns null.
 */
package app.factory.waiting

import app.common.orFalse
import app.waiting.remoteconfig.WaitingSettings
import java.util.Locale

class MerchantMessageResolver(
    private val waitingRemoteConfigService: WaitingSettings
) : MerchantMessageProvider {

    override fun resolveMerchantMessage(merchantName: String): String? {
        val driverPinActionModel = waitingRemoteConfigService.getDriverPinAction()
        val driverPinActionBlocklist = driverPinActionModel?.blocklist
        val items = driverPinActionBlocklist?.merchantNameExcluded

        val shouldRemoveMerchantMessage = driverPinActionModel != null &&
            driverPinActionBlocklist != null &&
            items != null &&
            items.isNotEmpty() &&
            items.any {
                // Case-insensitive substring match. Example: merchant "Pizza Place Downtown" is
                // blocked by the entry "pizza place". A null or empty blocklist blocks nothing.
                merchantName
                    .lowercase(Locale.ROOT)
                    .contains(it.lowercase(Locale.ROOT))
            }.orFalse()

        val merchantMessage = driverPinActionModel?.imageUrl

        return if (merchantMessage != null && shouldRemoveMerchantMessage.not()) {
            merchantMessage
        } else {
            null
        }
    }
}
