/*
 * Answers the A/B test queries by reading remote config entries through the injected service's
 * suspending getter and returning one field of the value it gets back. Each call builds a new
 * config descriptor for its entry. The class keeps no state besides that service, so the calls can
 * come in any order and each one reads again.
 */
package app.binding.providers

import app.common.orFalse
import app.faster.FasterRemoteConfigService
import br.com.miretec.groceries.configuration.alvivia.GroceriesFilteredAisleSearchEnabledValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesLowStockEnabledValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesLowStockModelValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesMenuLightAbtestValue
import groceries.alvivia.defaults2.GroceriesFilteredAisleSearchConfig
import groceries.alvivia.defaults2.GroceriesLowStockConfig
import groceries.alvivia.defaults2.GroceriesLowStockModelConfig
import groceries.alvivia.defaults2.GroceriesMenuLightAbtestConfig

class GroceriesDefaultABTestingService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : AbTestingService {

    /**
     * Only this read passes enabled through orFalse; the other three return their field as they
     * get it.
     */
    override suspend fun getGroceriesLowStockEnabledConfigEnabled(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(
            GroceriesLowStockConfig()
        ).enabled.orFalse()

    /**
     * The model name is the entry's tagName field, not an enabled flag.
     */
    override suspend fun getGroceriesLowStockModelConfig(): String =
        fasterRemoteConfigService.getConfigSuspend(
            GroceriesLowStockModelConfig()
        ).tagName

    /**
     * The switch is the variant field of the menu-light entry, not an enabled field.
     */
    override suspend fun groceriesMenuLightAbtestEnabled(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(
            GroceriesMenuLightAbtestConfig()
        ).variant

    override suspend fun groceriesFilteredAisleSearchEnabled(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(
            GroceriesFilteredAisleSearchConfig()
        ).enabled
}
