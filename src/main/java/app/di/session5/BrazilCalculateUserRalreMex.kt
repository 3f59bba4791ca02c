/*
 * Chooses the home test variant for a user and stores its name in the shared store. A forced
 * config, read with defaults, says whether the user counts as in the city, whether bypass is
 * forced and which polygon it expects. The variant config is fetched for the user's location and
 * context. Its name is used only when the in-city flag is set and the polygons match; otherwise a
 * bypass name or the fallback config's name is written.
 */
package app.di.session5

import app.config13.Geolocation
import app.faster.FasterRemoteConfigService
import app.ralremex.RalreMexStore
import hometest.config.GetHomeTestVariantConfig
import hometest.config.HomeTestForcedConfig
import hometest.config.HomeTestVariantConfig

class BrazilCalculateUserRalreMex(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val ralreMexRepository: RalreMexStore,
) : HomeTestVariantCalculator {

    /**
     * A separate remote call, made only on the branches that need it.
     */
    private suspend fun getHomeTestVariantFallback(): String {
        val config = fasterRemoteConfigService.getConfigSuspend(
            GetHomeTestVariantConfig()
        )

        return config.variantName
    }

    // Both identifiers absent counts as a match; otherwise they must be equal, trimmed and ignoring case.
    private fun isPolygonMatch(
        homeTestForcedPolygonIdentifier: String?,
        homeTestVariantPolygonIdentifier: String?,
    ): Boolean {
        if (homeTestForcedPolygonIdentifier == null && homeTestVariantPolygonIdentifier == null) {
            return true
        }

        // Example: " Centro" and "centro" match after trimming and case folding; a null forced id
        // against "centro" gives null, and null == true is false.
        return homeTestForcedPolygonIdentifier?.trim()
            ?.equals(other = homeTestVariantPolygonIdentifier?.trim(), ignoreCase = true) == true
    }

    override suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        homeTestVariantContext: Map<String, String?>,
    ) {
        val homeTestForcedConfig = fasterRemoteConfigService.getConfigOrDefault(
            HomeTestForcedConfig()
        )

        // Null context values become empty strings before the call, so every key is still sent.
        val homeTestVariantConfig = fasterRemoteConfigService.getConfigSuspend(
            HomeTestVariantConfig(),
            Geolocation(latitude = latitude, longitude = longitude),
            homeTestVariantContext.mapValues { it.value.orEmpty() }
        )

        val isForcedUserInCity = homeTestForcedConfig.userInCity
        val isForcedBypass = homeTestForcedConfig.forceBypass
        val isPolygonMatch = isPolygonMatch(
            homeTestForcedPolygonIdentifier = homeTestForcedConfig.polygonIdentifier,
            homeTestVariantPolygonIdentifier = homeTestVariantConfig.polygonIdentifier
        )

        val homeTestVariantName = when {
            isForcedUserInCity && isPolygonMatch -> {
                homeTestVariantConfig.variantName
            }

            // Reached only when the in-city polygon branch fails; a null bypass flag counts as not
            // forced, and a null bypass name falls back to the fallback config.
            isForcedUserInCity && isForcedBypass == true -> {
                homeTestForcedConfig.forceBypassVariantName
                    ?: getHomeTestVariantFallback()
            }

            else -> {
                getHomeTestVariantFallback()
            }
        }

        // Written last, so a failing config call throws before this line and leaves the store's
        // earlier value.
        ralreMexRepository.variantName = homeTestVariantName
    }
}
