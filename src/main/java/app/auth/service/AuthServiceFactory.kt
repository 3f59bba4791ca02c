/*
 * Picks a search config provider for the current flavor and gives each provider the same remote
 * config service.
 */
package app.auth.service

import app.faster.FasterRemoteConfigService
import config.flavor.Flavor
import config.flavor.FlavorConfig
import search.config.SearchConfigProvider
import search.config2.BrazilSearchConfigProvider
import search.config2.ColombiaSearchConfigProvider

interface AuthServiceFactory {
    companion object {
        fun create(babel: FlavorConfig, fasterRemoteConfigService: FasterRemoteConfigService): SearchConfigProvider =
            when (babel.currentFlavor) {
                Flavor.BRAZIL -> BrazilSearchConfigProvider(fasterRemoteConfigService)
                Flavor.COLOMBIA -> ColombiaSearchConfigProvider(fasterRemoteConfigService)
            }
    }
}
