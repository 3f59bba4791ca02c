/*
 * Answers the banner feature checks from two separate sources, a boolean environment variable and
 * a remote config value. The two results are not combined here.
 */
package app.usecase.di

import app.faster.FasterRemoteConfigService
import app.lanrono.config.WellaRiaBannerApiConfig
import br.com.miretec.lanrono.config.alvivia.WellaRiaBannerApiValue
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class WellaRiaBannerFeatureImpl(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader
) : WellaRiaBannerFeature {

    override fun isEnabledByEnvironment(): Boolean {
        // The variable is read through EnvVarReader, with false passed as the second argument of
        // BooleanVariable.
        return environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable("voucher_wallet_banner_enabled", false)
        )
    }

    override fun isEnabledByRemoteConfig(): Boolean {
        // A new WellaRiaBannerApiConfig is created on each call and passed to getConfigOrDefault,
        // and that value's enabled flag is returned.
        return with(WellaRiaBannerApiConfig()) {
            fasterRemoteConfigService.getConfigOrDefault<WellaRiaBannerApiValue>(this).enabled
        }
    }
}
