/*
 * Implements these settings by querying two sources on each property access. The remote config
 * service supplies the versions, the carousel limit and the proxy tools. The environment variable
 * reader supplies the three boolean toggles. Nothing is cached here, so every read reflects what
 * the service or reader returns at that moment.
 */
package app.faster

import featureflags2.MaxGroceriesCarouselItemsFlag
import app.remoteconfig.defaults2.ProxyToolsListDefault
import app.remoteconfig.defaults2.RequiredUpdateVersionDefault
import br.com.miretec.configuration.featureflag.alvivia.MaxGroceriesCarouselItemsValue
import br.com.miretec.configuration.remoteconfig.alvivia.ProxyToolsListValue
import br.com.miretec.configuration.remoteconfig.alvivia.RequiredUpdateVersionValue
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class AlviViaValuesImpl(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader,
) : AlviViaValues {

    /**
     * The config value is one comma-separated string; splitting then trimming turns "4.1, 4.2"
     * into ["4.1", "4.2"], so spaces after commas are tolerated.
     */
    override val requiredUpdateVersions: List<String>
        get() = fasterRemoteConfigService.getConfigOrDefault(RequiredUpdateVersionDefault())
            .value.split(",")
            .map { it.trim() }

    override val maxGroceriesCarouselItems: Int
        get() {
            return fasterRemoteConfigService.getConfigOrDefault(MaxGroceriesCarouselItemsFlag()).maxItems.toInt()
        }

    override val isHighlightBannerEnabled: Boolean
        get() {
            // Each toggle builds a fresh BooleanVariable from its key with false as the second
            // argument and hands it to the reader; the three toggles differ only in key.
            return environmentVariablesProvider.read(
                EnvironmentVariable.BooleanVariable(
                    "highlight_banner_enabled",
                    false
                )
            )
        }

    override val isNewFetchStrategyEnabled: Boolean
        get() {
            return environmentVariablesProvider.read(
                EnvironmentVariable.BooleanVariable(
                    "faster_rc_new_fetch_strategy",
                    false
                )
            )
        }

    override val isFetchOnLogin: Boolean
        get() {
            return environmentVariablesProvider.read(
                EnvironmentVariable.BooleanVariable(
                    "faster_rc_fetch_login",
                    false
                )
            )
        }

    override val proxyTools3: String
        get() = fasterRemoteConfigService.getConfigOrDefault(ProxyToolsListDefault()).proxyTools
}
