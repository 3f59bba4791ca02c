/*
 * Exposes the filter feature flags of FilterRemoteConfig by reading each one from
 * FasterRemoteConfigService with its own default object and returning its enabled field.
 */
package app.filter.remote

import app.faster.FasterRemoteConfigService
import app.filter.defaults.DiscoveryMerchanttypeFilterEnabledDefault
import app.filter.defaults.FilterOptionsV7Default

class AppFilterRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : FilterRemoteConfig {

    override suspend fun getMerchantTypeV2Recommendation(): String {
        val isEnabled = isFilterOptionsV7Enabled()

        // Puts the Boolean into a JSON string, so with v7 enabled the result is {
        // "storeTypeFilterEnabled": true }, and otherwise the same text with false.
        return "{ \"storeTypeFilterEnabled\": $isEnabled }"
    }

    override suspend fun isFilterOptionsV7Enabled(): Boolean {
        return fasterRemoteConfigService.getConfigSuspend(
            alviVia = FilterOptionsV7Default(),
        ).enabled
    }

    override fun isMerchantTypeFilterEnabled(): Boolean {
        // This method does not suspend, so it uses getConfigOrDefault rather than
        // getConfigSuspend.
        return fasterRemoteConfigService.getConfigOrDefault(
            alviVia = DiscoveryMerchanttypeFilterEnabledDefault(),
        ).enabled
    }
}
