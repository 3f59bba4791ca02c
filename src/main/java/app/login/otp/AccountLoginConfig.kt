/*
 * Exposes remote-config login switches through the SmsRetrieverConfig and DoubleOtpHelpConfig
 * interfaces.
 */
package app.login.otp

import app.faster.FasterRemoteConfigService
import app.onetimepassword.config.AccountLoginDoubleOtpHelpConfig
import app.onetimepassword.config.AccountShouldUseSmsRetrieverConfig

class AccountLoginConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : SmsRetrieverConfig, DoubleOtpHelpConfig {
    /**
     * Each call builds a new config key and reads through getConfigOrDefault, so the enabled flag
     * and URL come from separate reads.
     */
    override fun isDoubleOtpHelpEnabled() =
        fasterRemoteConfigService.getConfigOrDefault(AccountLoginDoubleOtpHelpConfig()).enabled

    override fun getDoubleOtpHelpWebviewUrl() =
        fasterRemoteConfigService.getConfigOrDefault(AccountLoginDoubleOtpHelpConfig()).webviewUrl

    override fun isSmsRetrieverEnabled() =
        fasterRemoteConfigService.getConfigOrDefault(AccountShouldUseSmsRetrieverConfig()).enabled
}
