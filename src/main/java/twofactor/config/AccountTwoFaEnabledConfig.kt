/*
 * Config entry for account two-factor enablement under key account_two_fa_enabled, supplying
 * FALLBACK default-condition metadata, an update timestamp, and a default value built by the
 * no-argument constructor.
 */
package twofactor.config

import app.config13.ValueConfig
import br.com.miretec.usertwofactorauthentication.internal.alvivia.AccountTwoFaEnabledValue

class AccountTwoFaEnabledConfig :
    ValueConfig<AccountTwoFaEnabledValue> {
    override val key: String = "account_two_fa_enabled"
    override val defaultConditionId: String = "f7f43b02-c169-48dd-a50f-bb672453fe23"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-10-06T23:34:05.793Z"
    override val defaultValue: AccountTwoFaEnabledValue = AccountTwoFaEnabledValue()
}
