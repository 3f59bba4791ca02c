/*
 * Describes one typed config entry for the double OTP login help: its lookup key, a condition id
 * and name labelled FALLBACK, an update stamp and a default value.
 */
package app.onetimepassword.config

import app.config13.TypedConfig
import br.com.miretec.onetimepassword.alvivia.AccountLoginDoubleOtpHelpValue

class AccountLoginDoubleOtpHelpConfig : TypedConfig<AccountLoginDoubleOtpHelpValue> {
    override val key: String = "account_login_double_otp_help"
    override val defaultConditionId: String = "6f317739-2afd-4193-951b-dd2c2adf2e0a"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-03-16T13:19:30.099Z"
    /**
     * Built with no arguments, so its contents are whatever the value type's defaults are.
     */
    override val defaultValue: AccountLoginDoubleOtpHelpValue = AccountLoginDoubleOtpHelpValue()
}
