/*
 * Reads values from FasterRemoteConfigService and casts each result to its expected value class.
 * The segment getter casts to a nullable type, so a missing segment yields null. The address-fix
 * flag and customizations come from getConfigOrDefault and are cast to non-null types.
 * updateUserLocation suspends while the same segment config is fetched again with a Geolocation.
 */
package app.alvivia

import app.config13.Geolocation
import app.faster.FasterRemoteConfigService
import br.com.miretec.splash.remoteconfig.alvivia.AppCustomizationV2Value
import br.com.miretec.splash.remoteconfig.alvivia.IsBestAddressFixEnabledValue
import br.com.miretec.splash.remoteconfig.alvivia.RemoteUserSegmentValue
import feature.remoteconfig.AppCustomizationV2Config
import feature.remoteconfig.IsBestAddressFixEnabledConfig
import feature.remoteconfig.RemoteUserSegmentConfig

class AlviViaRepository(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : AlviViaSource {

    /**
     * Reads the segment without a location; it returns null when the service has no value or the
     * value itself is null.
     */
    override fun getUserSegment(): String? {
        val remoteUserSegment = fasterRemoteConfigService.getConfig(
            RemoteUserSegmentConfig()
        ) as RemoteUserSegmentValue?

        return remoteUserSegment?.value
    }

    // Refreshes the user segment config for the given location; the result itself is not used.
    override suspend fun updateUserLocation(latitude: Double, longitude: Double) {
        fasterRemoteConfigService.getConfigSuspend(
            alviVia = RemoteUserSegmentConfig(),
            geolocation = Geolocation(latitude, longitude)
        )
    }

    /**
     * The non-null cast relies on getConfigOrDefault returning an IsBestAddressFixEnabledValue.
     */
    override fun isBestAddressFixEnabled(): Boolean {
        return (fasterRemoteConfigService.getConfigOrDefault(IsBestAddressFixEnabledConfig())
                as IsBestAddressFixEnabledValue).enabled
    }

    override fun getAppCustomizations(): String? {
        return (fasterRemoteConfigService.getConfigOrDefault(AppCustomizationV2Config())
                as AppCustomizationV2Value).customizations
    }
}
