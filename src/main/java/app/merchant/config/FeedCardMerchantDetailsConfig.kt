/*
 * Gives TypedConfig the key, fallback condition, timestamp and default value for the
 * merchant-details feed card setting.
 */
package app.merchant.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.merchant.profile.main.config.alvivia.FeedCardMerchantDetailsValue

class FeedCardMerchantDetailsConfig(
) : TypedConfig<FeedCardMerchantDetailsValue> {
    override val key: String = "feed_card_merchant_details"
    override val defaultConditionId: String = "6e06429a-7e82-4798-a127-d1507f6784d0"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-10-04T18:36:19.861Z"
    override val defaultValue: FeedCardMerchantDetailsValue = FeedCardMerchantDetailsValue()
    /**
     * Only delegates to TypedConfig's default toConfig, so parsing is unchanged.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
