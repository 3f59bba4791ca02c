/*
 * Answers merchant-menu feature-flag queries by reading remote config values and returning their
 * enabled field. Each method builds a fresh config descriptor and hands it to the one shared
 * FasterRemoteConfigService. It then unwraps the typed value it gets back. Four checks suspend
 * through getConfigSuspend, so callers need a coroutine; the other three call getConfigOrDefault
 * without suspending. Nothing is cached here, so each call asks the remote-config service again.
 */
package pe1

import app.config.defaults2.CatalogIfoodGourmetHighlightConfig
import app.config.defaults2.EnableClosedRestaurantScheduleAlertConfig
import app.config.defaults2.GetRestaurantFromDbWithoutTransactionConfig
import app.config.defaults2.IsGroceriesHeaderV1EnabledConfig
import app.config.defaults2.LastDishOrderedExperimentConfig
import app.config.defaults2.MerchantNewHeaderConfig
import app.config.defaults2.NatureFriendlyExperimentConfig
import app.faster.FasterRemoteConfigService
import br.com.miretec.merchant.menu.legacy.alvivia.CatalogIfoodGourmetHighlightValue
import br.com.miretec.merchant.menu.legacy.alvivia.EnableClosedRestaurantScheduleAlertValue
import br.com.miretec.merchant.menu.legacy.alvivia.GetRestaurantFromDbWithoutTransactionValue
import br.com.miretec.merchant.menu.legacy.alvivia.IsGroceriesHeaderV1EnabledValue
import br.com.miretec.merchant.menu.legacy.alvivia.LastDishOrderedExperimentValue
import br.com.miretec.merchant.menu.legacy.alvivia.MerchantNewHeaderValue
import br.com.miretec.merchant.menu.legacy.alvivia.NatureFriendlyExperimentValue

/**
 * Holds no state of its own; every flag value comes from the injected remote-config service.
 */
class MerchantMenuDefaultFeatureFlagService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : MerchantMenuFeatureFlags {

    /**
     * Suspends while the service resolves the gourmet highlight config, then reports its enabled
     * field.
     */
    override suspend fun isCatalogIFoodGourmetHighlightEnabled(): Boolean {
        val highlightConfig: CatalogIfoodGourmetHighlightValue = fasterRemoteConfigService.getConfigSuspend(
                CatalogIfoodGourmetHighlightConfig()
            )
        return highlightConfig.enabled
    }

    override suspend fun isNewMerchantHeaderEnabled(): Boolean {
        val newMerchantHeaderValue: MerchantNewHeaderValue = fasterRemoteConfigService.getConfigSuspend(
                MerchantNewHeaderConfig()
            )
        return newMerchantHeaderValue.enabled
    }

    override suspend fun isNatureFriendlyEnabled(): Boolean {
        val natureFriendlyExperimentValue: NatureFriendlyExperimentValue = fasterRemoteConfigService.getConfigSuspend(
                NatureFriendlyExperimentConfig()
            )
        return natureFriendlyExperimentValue.enabled
    }

    /**
     * Same pattern for the last-dish-ordered experiment: suspend, fetch the value, return enabled.
     */
    override suspend fun isLastDishOrderedExperimentEnabled(): Boolean {
        val lastDishOrderedExperimentValue: LastDishOrderedExperimentValue = fasterRemoteConfigService.getConfigSuspend(
                LastDishOrderedExperimentConfig()
            )
        return lastDishOrderedExperimentValue.enabled
    }

    /**
     * Unlike the suspending checks above, this and the next two return directly through
     * getConfigOrDefault, so they can be called outside a coroutine.
     */
    override fun isClosedRestaurantScheduleAlertEnabled(): Boolean {
        val value: EnableClosedRestaurantScheduleAlertValue =
            fasterRemoteConfigService.getConfigOrDefault(EnableClosedRestaurantScheduleAlertConfig())
        return value.enabled
    }

    /**
     * A new config descriptor is created on each call; no descriptor instance is reused across
     * calls.
     */
    override fun isGroceriesHeaderV1Enabled(): Boolean {
        val value: IsGroceriesHeaderV1EnabledValue =
            fasterRemoteConfigService.getConfigOrDefault(IsGroceriesHeaderV1EnabledConfig())
        return value.enabled
    }

    override fun isRestaurantFromDbWithoutTransactionEnabled(): Boolean {
        val value: GetRestaurantFromDbWithoutTransactionValue =
            fasterRemoteConfigService.getConfigOrDefault(GetRestaurantFromDbWithoutTransactionConfig())
        return value.enabled
    }
}
