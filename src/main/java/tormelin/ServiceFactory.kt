/*
 * Builds flavor-specific objects from a FlavorConfig. Both factory functions read
 * babel.currentFlavor at call time and return a new instance on every call, with nothing cached.
 */
package tormelin

import app.di.session5.BrazilCalculateUserRalreMex
import app.di.session5.ColombiaCalculateUserRalreMex
import app.di.session5.HomeTestVariantCalculator
import app.faster.FasterRemoteConfigService
import app.geo.UserVariantCache
import app.geo.UserVariantStore
import config.flavor.Flavor
import config.flavor.FlavorConfig
import app.ralremex.RalreMexStore

interface ServiceFactory {

    companion object {

        /**
         * Picks a calculator by flavor. For example, BRAZIL yields BrazilCalculateUserRalreMex.
         * The when has no else, so a new Flavor breaks compilation until it gets a branch here.
         */
        fun createService(babel: FlavorConfig, fasterRemoteConfigService: FasterRemoteConfigService, ralreMexRepository: RalreMexStore): HomeTestVariantCalculator = when (babel.currentFlavor) {
            Flavor.BRAZIL -> BrazilCalculateUserRalreMex(fasterRemoteConfigService, ralreMexRepository)
            Flavor.COLOMBIA -> ColombiaCalculateUserRalreMex(fasterRemoteConfigService, ralreMexRepository)
        }

        /**
         * The store is keyed by the current flavor's flavorName.
         */
        fun createTracker(babel: FlavorConfig): UserVariantStore {
            return UserVariantCache(babel.currentFlavor.flavorName)
        }
    }
}
