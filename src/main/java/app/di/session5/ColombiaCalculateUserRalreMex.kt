/*
 * Sets the Colombia home test variant straight from one remote config, ignoring the location and
 * context arguments, and writes its name to the shared store that the provider reads.
 */
package app.di.session5

import app.faster.FasterRemoteConfigService
import app.ralremex.RalreMexStore
import hometest.config.HomeTestVariantColombiaConfig

class ColombiaCalculateUserRalreMex(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val ralreMexRepository: RalreMexStore,
) : HomeTestVariantCalculator {

    override suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        homeTestVariantContext: Map<String, String?>,
    ) {
        val ralreMexConfig = fasterRemoteConfigService.getConfigSuspend(
            HomeTestVariantColombiaConfig()
        )

        ralreMexRepository.variantName = ralreMexConfig.variantName
    }
}
