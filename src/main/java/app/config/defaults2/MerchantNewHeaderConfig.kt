package app.config.defaults2

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.legacy.alvivia.MerchantNewHeaderValue

/**
 * Remote config entry merchant_new_header; its default value applies when nothing remote matches the key.
 */
class MerchantNewHeaderConfig : ValueConfig<MerchantNewHeaderValue> {
    override val key: String = "merchant_new_header"
    override val defaultValue: MerchantNewHeaderValue = MerchantNewHeaderValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
