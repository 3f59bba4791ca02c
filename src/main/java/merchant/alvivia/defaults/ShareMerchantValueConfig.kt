/*
 * Describes the config entry stored under the share_merchant key, pairing a default
 * ShareMerchantValue with the FALLBACK condition's id, name and update timestamp.
 */
package merchant.alvivia.defaults

import app.config13.TypedConfig
import br.com.miretec.merchant.alvivia.ShareMerchantValue

class ShareMerchantValueConfig : TypedConfig<ShareMerchantValue> {
    override val key = "share_merchant"
    override val defaultConditionId = "538169dd-85bb-4fd7-9926-54273d2ad992"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2019-09-24T13:17:26.246Z"
    override val defaultValue = ShareMerchantValue()
}
