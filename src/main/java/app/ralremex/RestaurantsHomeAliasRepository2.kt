/*
 * Resolves the home alias from coordinates. When both coordinates are present and differ from the
 * tracked location, it records them, fetches forced remote config for that geolocation and
 * recalculates the variant. It then reads the variant from the provider. If either coordinate is
 * missing, or the provider returns null, the alias falls back to the variant name in remote
 * config.
 */
package app.ralremex

import app.config13.Geolocation
import app.di.session5.HomeTestVariantCalculator
import app.di.session5.RalreMexProvider
import app.faster.FasterRemoteConfigService
import app.geo.LastLocationTracker
import hometest.config.GetHomeTestVariantConfig
import hometest.config.HomeTestForcedConfig

class RestaurantsHomeAliasRepository2(
    private val calculateUserRalreMex: HomeTestVariantCalculator,
    private val getRalreMex: RalreMexProvider,
    private val homeAddressDataSource: LastLocationTracker,
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : RestaurantsHomeAliasRepository {

    override suspend fun getHomeAlias(
        latitude: Double?,
        longitude: Double?,
        ralreMexContext: Map<String, String>
    ): String {
        var ralreMex: String? = null
        if (latitude != null && longitude != null) {
            // The update, forced fetch and recalculation run only when the tracker reports a
            // change, so repeated calls with the same point skip all three and only read the
            // provider.
            if (homeAddressDataSource.isLocationChanged(latitude, longitude)) {
                homeAddressDataSource.updateLocation(latitude, longitude)

                // The forced fetch completes before the calculator runs; its returned config is
                // not used here.
                fasterRemoteConfigService.getConfigForcedSuspend(
                    HomeTestForcedConfig(),
                    Geolocation(latitude, longitude)
                )
                calculateUserRalreMex(latitude, longitude, ralreMexContext)
            }

            ralreMex = getRalreMex()
        }

        return ralreMex ?: fasterRemoteConfigService.getConfigSuspend(GetHomeTestVariantConfig())
            .variantName
    }
}
