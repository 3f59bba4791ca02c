/*
 * Decides whether a last status is allowed. When the remote config flag
 * isWaitingChatMerchantEnabled is off, nothing is allowed. Otherwise the status must be in the
 * allowed list, unless that list is null or empty.
 */
package app.factory.waiting

import chat.remoteconfig.RemoteConfigService

class StatusAllowedChecker(
    private val remoteConfigService: RemoteConfigService
) : StatusPolicy {
    
    // A missing or empty list of allowed statuses means no restriction
    private fun isStatusAllowedOrUnrestricted(allowedStatus: List<String>?, lastStatus: String): Boolean {
        return if (!allowedStatus.isNullOrEmpty()) {
            lastStatus in allowedStatus
        } else true
    }

    override fun isStatusAllowed(allowedStatus: List<String>?, lastStatus: String): Boolean {
        return if (remoteConfigService.isWaitingChatMerchantEnabled) {
            isStatusAllowedOrUnrestricted(allowedStatus, lastStatus)
        } else false
    }
}
