package tormelin

import app.di.session5.BrazilHomeTestVariantCalculator
import app.di.session5.ColombiaHomeTestVariantCalculator
import app.di.session5.HomeTestVariantCalculator
import app.faster.FasterRemoteConfigService
import app.geo.UserVariantCache
import app.geo.UserVariantStore
import config.flavor.Flavor
import config.flavor.FlavorConfig
import ralremex.RalreMexRepository

interface ServiceFactory {

    companion object {

        /**
         * Picks the variant calculator by flavor; the when has no else, so a new Flavor value will
         * not compile until handled here.
         */
        fun createService(babel: FlavorConfig, fasterRemoteConfigService: FasterRemoteConfigService, ralreMexRepository: RalreMexRepository): HomeTestVariantCalculator = when (babel.flavor) {
            Flavor.BRAZIL -> BrazilHomeTestVariantCalculator(fasterRemoteConfigService, ralreMexRepository)
            Flavor.COLOMBIA -> ColombiaHomeTestVariantCalculator(fasterRemoteConfigService, ralreMexRepository)
        }

        /**
         * The cache is keyed by flavor name, keeping each country's stored variants apart.
         */
        fun createTracker(babel: FlavorConfig): UserVariantStore {
            return UserVariantCache(babel.flavor.flavorName)
        }
    }
}
