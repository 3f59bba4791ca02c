/*
 * Backs the on/off check with remote configuration: each isEnabled call passes a new
 * FeedCardMerchantDetailsConfig to getConfigOrDefault and returns its enabled field.
 */
package app.factory.notification

import app.merchant.config.FeedCardMerchantDetailsConfig
import app.faster.FasterRemoteConfigService

class RemoteFeedCardFlag(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : FeedCardFlag{
    override fun isEnabled(): Boolean = fasterRemoteConfigService.getConfigOrDefault(FeedCardMerchantDetailsConfig()).enabled
}
