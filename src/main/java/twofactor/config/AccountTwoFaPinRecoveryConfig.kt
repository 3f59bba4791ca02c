/*
 * Module-internal TypedConfig entry keyed account_two_fa_enabled_pin_recovery_flow for the
 * two-factor PIN recovery flow, supplying FALLBACK default-condition metadata, an update timestamp
 * and a default value from the no-argument constructor.
 */
package twofactor.config

import app.config13.TypedConfig
import br.com.miretec.usertwofactorauthentication.internal.alvivia.AccountTwoFaEnabledPinRecoveryFlowValue

internal class AccountTwoFaPinRecoveryConfig :
    TypedConfig<AccountTwoFaEnabledPinRecoveryFlowValue> {
    override val key: String = "account_two_fa_enabled_pin_recovery_flow"
    override val defaultConditionId: String = "a5b14985-3a0c-480e-bd1e-40dd7c7d19c6"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-09-30T20:37:37.046Z"
    override val defaultValue: AccountTwoFaEnabledPinRecoveryFlowValue = AccountTwoFaEnabledPinRecoveryFlowValue()
}
