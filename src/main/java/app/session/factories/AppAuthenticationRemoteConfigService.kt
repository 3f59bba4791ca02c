/*
 * Answers authentication feature questions from remote config flags, plus one flag taken from an
 * environment variable. Getters that do not suspend read through getConfigOrDefault, each with its
 * own default object. The suspending getters use getConfigSuspend, and one of them passes the
 * caller's geolocation so the answer can depend on location. fetchConfig requests the
 * faster-authentication test config and discards the result.
 */
package app.session.factories

import app.faster.FasterRemoteConfigService
import app.alvivia.defaults2.AccountMetadataRollbackMechanismDefault
import app.alvivia.defaults2.AccountShouldUseNameStepExternalProvidersSignUpDefault
import app.alvivia.defaults2.ConversionTestHideGuestLoginDefault
import app.alvivia.defaults2.ConversionTestHideGuestLoginEnabledDefault
import app.alvivia.defaults2.FasterTestAuthenticationDefault
import app.alvivia.defaults2.FoundationContinueAsShouldShowGoogleDefault
import app.alvivia.defaults2.FoundationEmailDomainSuggestionsDefault
import app.alvivia.defaults2.FoundationRememberMeEnabledDefault
import app.config13.Geolocation
import authentication.AuthenticationRemoteConfigService
import environmentvariables.EnvVarReader
import text.trimAll

class AppAuthenticationRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader
) : AuthenticationRemoteConfigService {

    /**
     * The comma-separated string is split, then passed through trimAll. For example, "a.com,
     * b.com" splits into "a.com" and " b.com". An empty string splits into a list holding one
     * empty entry.
     */
    override fun getFoundationEmailDomains(): List<String> =
        fasterRemoteConfigService.getConfigOrDefault(FoundationEmailDomainSuggestionsDefault())
            .email_domains.split(",").trimAll()

    override fun isMetadataRollbackEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(AccountMetadataRollbackMechanismDefault()).enabled

    override fun isExternalProvidersSignUpEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(AccountShouldUseNameStepExternalProvidersSignUpDefault()).enabled

    override suspend fun isFasterAuthenticationTestEnabled() =
        fasterRemoteConfigService.getConfigSuspend(FasterTestAuthenticationDefault()).enabled

    /**
     * The coordinates are wrapped in a Geolocation and sent with the config request. This lets the
     * result vary by location.
     */
    override suspend fun isHideGuestLoginTestEnabled(
        latitude: Double,
        longitude: Double
    ): Boolean =
        fasterRemoteConfigService
            .getConfigSuspend(ConversionTestHideGuestLoginDefault(), Geolocation(latitude, longitude))
            .enabled

    /**
     * This flag comes from the environment variable declared in SignUpTermsConfig, not from remote
     * config.
     */
    override fun isSignUpTermsConditionsEnabled(): Boolean =
        environmentVariablesProvider.read(SignUpTermsConfig.termsConditionsFlag)

    override fun isContinueAsGoogleEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(FoundationContinueAsShouldShowGoogleDefault()).enabled

    /**
     * Uses a different default object than the geolocated hide-guest-login test above, so the two
     * flags are read independently.
     */
    override fun isHideGuestLoginEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(ConversionTestHideGuestLoginEnabledDefault()).enabled

    override fun isRememberMeEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(FoundationRememberMeEnabledDefault()).enabled

    /**
     * The fetched value is dropped; any effect comes from the getConfigSuspend request itself.
     */
    override suspend fun fetchConfig() {
        fasterRemoteConfigService.getConfigSuspend(FasterTestAuthenticationDefault())
    }
}
