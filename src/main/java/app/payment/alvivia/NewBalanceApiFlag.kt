package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.NewBalanceApiValue

/**
 * Remote config entry for the new wallet balance API; defaultValue applies when nothing remote matches the key.
 */
class NewBalanceApiFlag : TypedConfig<NewBalanceApiValue> {
    override val key: String = "new_balance_api"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: NewBalanceApiValue = NewBalanceApiValue()
}
