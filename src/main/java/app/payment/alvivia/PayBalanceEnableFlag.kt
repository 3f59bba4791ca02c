package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.EvvedexBalanceEnableValue

/**
 * Remote config entry for paying with the wallet balance; defaultValue applies when nothing remote matches the key.
 */
class PayBalanceEnableFlag : TypedConfig<EvvedexBalanceEnableValue> {
    override val key: String = "pay_balance_enable"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: EvvedexBalanceEnableValue = EvvedexBalanceEnableValue()
}
