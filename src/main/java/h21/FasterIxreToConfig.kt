/*
 * Implements RemoteConfigService by reading two values from FasterRemoteConfigService and one from
 * an environment variable. Every property is a getter with no backing field, so each access
 * re-reads its source and two reads can differ. Remote lookups pass a new fallback instance to
 * getConfigOrDefault.
 */
package h21

import app.faster.FasterRemoteConfigService
import app.groceries.fallbackconfig.GroceriesCardstackCatalogEnabledFallback
import app.groceries.fallbackconfig.IxreToTestVariantFallback
import br.com.miretec.ixreto.config.alvivia.GroceriesCardstackCatalogEnabledValue
import br.com.miretec.ixreto.config.alvivia.IxreToTestVariantValue
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

internal class FasterIxreToConfig(
    private val environmentVariablesProvider: EnvVarReader,
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : RemoteConfigService {

    /**
     * Reads variantName from the IxreToTestVariantValue config, with a new
     * IxreToTestVariantFallback as the default.
     */
    override val catalogTestVariantName: String
        get() = fasterRemoteConfigService.getConfigOrDefault<IxreToTestVariantValue>(
            IxreToTestVariantFallback()
        ).variantName

    /**
     * Reads boolean variable groceries_catalog_cardstack_enabled, passing true as the
     * BooleanVariable's second argument.
     */
    override val isCardstackCatalogEnabledByEnvironment: Boolean
        get() = environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable("groceries_catalog_cardstack_enabled", true)
        )

    override val isCardstackCatalogEnabled: Boolean
        get() = fasterRemoteConfigService.getConfigOrDefault<GroceriesCardstackCatalogEnabledValue>(
            GroceriesCardstackCatalogEnabledFallback()
        ).enabled
}
