/*
 * Supplies the PhoneOtpConfig flag from remote configuration by reading a typed config value and
 * returning its enabled field.
 */
package app.account.config

import app.account.config2.IsPhoneOtpSupportedCountriesButtonEnabledConfig
import app.faster.FasterRemoteConfigService
import br.com.miretec.account.internal.legacy.configuration.alvivia.IsPhoneOtpSupportedCountriesButtonEnabledValue

class FasterPhoneOtpConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : PhoneOtpConfig {
    /**
     * Reads the service on every call; this class keeps no cached value of its own.
     */
    override fun isPhoneOtpCountriesButtonEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<IsPhoneOtpSupportedCountriesButtonEnabledValue>(
            IsPhoneOtpSupportedCountriesButtonEnabledConfig()
        ).enabled
}
