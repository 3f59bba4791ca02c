package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.ShareWithoutCodeEnabledValue

/**
 * Remote config entry for sharing a purchased gift card without its order code; defaultValue applies when nothing remote matches the key.
 */
class ShareWithoutCodeEnabledConfig : TypedConfig<ShareWithoutCodeEnabledValue> {
    override val key: String = "payment_gift_card_share_without_code_enabled"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: ShareWithoutCodeEnabledValue = ShareWithoutCodeEnabledValue()
}
