/*
 * Triggers a refresh of five injected configuration sources from one suspend entry point, calling
 * each source once in a fixed order.
 */
package app.home2

import app.addressconfig.AddressConfigService
import app.dynamiccontent.DynamicContentConfig
import app.home.store.HomeConfigService
import app.showcase.ShowcaseCardstackSource
import splash.SplashCustomizationRepository

class AppConfigPreFetch(
    private val homeConfigService: HomeConfigService,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val commemorativeCustomizationService: SplashCustomizationRepository,
    private val merchantMenuRemoteConfigService: ShowcaseCardstackSource,
    private val addressRemoteConfigService: AddressConfigService
) {
    /**
     * The calls run one after another in the written order with no error handling, so an exception
     * from any step skips the remaining ones and reaches the caller.
     */
    suspend fun startPreFetch() {
        homeConfigService.clearCache()
        dynamicContentConfigService.fetchConfigs()
        commemorativeCustomizationService.syncCustomization()
        merchantMenuRemoteConfigService.refresh()
        addressRemoteConfigService.fetchRemoteConfig()
    }
}
