/*
 * Typed remote config for the express_merchant_ids key. It falls back to a no-argument
 * ExpressMerchantIdsValue under the FALLBACK condition.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.ExpressMerchantIdsValue

class ExpressMerchantIdsConfig : TypedConfig<ExpressMerchantIdsValue> {
    override val key: String = "express_merchant_ids"
    override val defaultConditionId: String = "156dcef1-d76a-4b6e-8a7d-d1bea7acb404"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-09-14T14:13:45.558Z"
    /**
     * Created through the no-argument constructor, so its contents are whatever that constructor
     * sets.
     */
    override val defaultValue: ExpressMerchantIdsValue = ExpressMerchantIdsValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
