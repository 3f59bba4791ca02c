/*
 * Chooses the map provider at runtime: a build flavor set to GOOGLE always yields GOOGLE, while a
 * SITIMAPA flavor switches to GOOGLE only when the remote address config enables Google search.
 */
package address.provider

import app.addressconfig.AddressConfigService
import config.flavor.FlavorConfig
import config.flavor.MapProvider

class ProviderResolver(
    private val addressRemoteConfigService: AddressConfigService,
    private val babel: FlavorConfig
) : ProviderSource {

    override fun invoke(): MapProvider {
        return when (babel.mapsProvider) {
            MapProvider.GOOGLE -> MapProvider.GOOGLE
            MapProvider.SITIMAPA -> {
                if (isGoogleRemoteEnabled()) {
                    MapProvider.GOOGLE
                } else {
                    MapProvider.SITIMAPA
                }
            }
        }
    }

    private fun isGoogleRemoteEnabled(): Boolean = addressRemoteConfigService.isSearchAddressGoogleLatamEnabled
}
