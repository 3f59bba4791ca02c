/*
 * Answers groceries feature-flag queries for two interfaces from remote config entries; each
 * reader gets one entry through the injected service and returns one field of its typed value. One
 * method suspends through getConfigSuspend. Most call getConfigOrDefault with the value class as
 * type argument and a new descriptor. One calls getConfig and falls back to the descriptor's
 * defaultValue itself. Several methods only delegate to the named readers, so two or three names
 * can share one entry. No state is kept between calls; every read asks the service again.
 */
package app.binding.providers

import app.faster.FasterRemoteConfigService
import br.com.miretec.groceries.configuration.alvivia.CrossSellRecommendationAisleValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesAisleVisibilityValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesCategoriesAccessEnabledValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesCategoryLanviToEnabledValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesHandshakeChatEnabledValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesItemDetailMultipleImagesValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesItemDetailsCrossSellValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesNewAisleScreenEnabledValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesSponsoredItemsAisleEnabledValue
import br.com.miretec.groceries.configuration.alvivia.GroceryEnableColdDrinkTagValue
import br.com.miretec.groceries.configuration.alvivia.GroceryEnableUnavailableItemsGetItemsByEanValue
import br.com.miretec.groceries.configuration.alvivia.GroceryMenuMembershipAwarenessValue
import br.com.miretec.groceries.configuration.alvivia.GroceryMenuV2Value
import br.com.miretec.groceries.configuration.alvivia.GroceryShoppingListEnabledValue
import br.com.miretec.groceries.configuration.alvivia.IsGroceriesShoppingListIndicatorsEnabledValue
import br.com.miretec.groceries.configuration.alvivia.PercentageDiscountGroceryItemValue
import br.com.miretec.groceries.configuration.alvivia.ProductGridValue
import br.com.miretec.groceries.configuration.alvivia.ShoppingListMigrationEnabledValue
import groceries.alvivia.defaults2.CrossSellRecommendationAisleConfig
import groceries.alvivia.defaults2.GroceriesAisleVisibilityConfig
import groceries.alvivia.defaults2.GroceriesCategoriesAccessConfig
import groceries.alvivia.defaults2.GroceriesCategoryLanviToConfig
import groceries.alvivia.defaults2.GroceriesHandshakeChatConfig
import groceries.alvivia.defaults2.GroceriesItemDetailMultipleImagesConfig
import groceries.alvivia.defaults2.GroceriesItemDetailsCrossSellConfig
import groceries.alvivia.defaults2.GroceriesNewAisleScreenConfig
import groceries.alvivia.defaults2.GroceriesShoppingListIndicatorsDefaults
import groceries.alvivia.defaults2.GroceriesSponsoredItemsAisleConfig
import groceries.alvivia.defaults2.GroceryEnableColdDrinkTagConfig
import groceries.alvivia.defaults2.GroceryEnableUnavailableItemsGetItemsByEanConfig
import groceries.alvivia.defaults2.GroceryMenuMembershipAwarenessDefaults
import groceries.alvivia.defaults2.GroceryMenuV2Defaults
import groceries.alvivia.defaults2.GroceryShoppingListEnabledDefaults
import groceries.alvivia.defaults2.PercentageDiscountGroceryItemDefaults
import groceries.alvivia.defaults2.ProductGridDefaults
import groceries.alvivia.defaults2.ShoppingListMigrationConfig

/**
 * Because one object implements both interfaces, a flag answered under several names always comes
 * from the same entry. For example, menu v2 answers isGroceryMenuV2Enabled, isEnabled and
 * isCheckoutEnabled.
 */
class GroceriesDefaultFeatureFlagService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : GroceriesFeatureFlagService, GroceriesFeatureFlagService2 {

    /**
     * This is the only suspending reader here. isFeatureEnabled reads this same cold-drink entry
     * without suspending, through getConfig and the descriptor's defaultValue.
     */
    override suspend fun isGroceryColdDrinkTagConfigEnabled(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(
            GroceryEnableColdDrinkTagConfig()
        ).enabled

    /**
     * The readers below follow this pattern: the type argument fixes which value class comes back,
     * and the descriptor argument names the entry to read.
     */
    override fun isGroceriesShoppingListIndicatorsEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<IsGroceriesShoppingListIndicatorsEnabledValue>(
            GroceriesShoppingListIndicatorsDefaults()
        ).enabled

    /**
     * No other method in this class reads the migration entry.
     */
    override fun isShoppingListMigrationEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<ShoppingListMigrationEnabledValue>(
            ShoppingListMigrationConfig()
        ).enabled

    /**
     * isMerchantItemsEnabled delegates here, so both names change together when this entry
     * changes.
     */
    override fun isGroceriesItemDetailsCrossSellEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesItemDetailsCrossSellValue>(
            GroceriesItemDetailsCrossSellConfig()
        ).enabled

    /**
     * Only this method reads the new aisle screen entry.
     */
    override fun isGroceriesNewAisleScreenEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesNewAisleScreenEnabledValue>(
            GroceriesNewAisleScreenConfig()
        ).enabled

    /**
     * isGroceriesEnabled returns this value, so changing which entry is read here also changes
     * that answer.
     */
    override fun isGroceriesCategoriesAccessEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesCategoriesAccessEnabledValue>(
            GroceriesCategoriesAccessConfig()
        ).enabled

    override fun isGroceryShoppingListEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceryShoppingListEnabledValue>(
            GroceryShoppingListEnabledDefaults()
        ).enabled

    /**
     * isRecommendationEnabled returns this same value.
     */
    override fun isCrossSellRecommendationAisleEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<CrossSellRecommendationAisleValue>(
            CrossSellRecommendationAisleConfig()
        ).enabled

    override fun isGroceryMenuMembershipAwarenessEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceryMenuMembershipAwarenessValue>(
            GroceryMenuMembershipAwarenessDefaults()
        ).enabled

    override fun isGroceriesCategoryLanviToEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesCategoryLanviToEnabledValue>(
            GroceriesCategoryLanviToConfig()
        ).enabled

    override fun isPercentageDiscountGroceryItemEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<PercentageDiscountGroceryItemValue>(
            PercentageDiscountGroceryItemDefaults()
        ).enabled

    /**
     * This one entry backs three answers: this method, isEnabled and isCheckoutEnabled.
     */
    override fun isGroceryMenuV2Enabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceryMenuV2Value>(
            GroceryMenuV2Defaults()
        ).enabled

    /**
     * getMerchantsIds and getMerchantAllowlist read this same product grid entry, and
     * isMerchantAllowlistEnabled returns this flag.
     */
    override fun isProductGridEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<ProductGridValue>(
            ProductGridDefaults()
        ).enabled

    override fun isGroceriesHandshakeChatEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesHandshakeChatEnabledValue>(
            GroceriesHandshakeChatConfig()
        ).enabled

    override fun isGroceryEnableUnavailableItemsGetItemsByEanEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceryEnableUnavailableItemsGetItemsByEanValue>(
            GroceryEnableUnavailableItemsGetItemsByEanConfig()
        ).enabled

    override fun isGroceriesSponsoredItemsAisleEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesSponsoredItemsAisleEnabledValue>(
            GroceriesSponsoredItemsAisleConfig()
        ).enabled

    override fun isGroceriesAisleVisibilityEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesAisleVisibilityValue>(
            GroceriesAisleVisibilityConfig()
        ).enabled

    /**
     * Reads the same merchants_ids field as getMerchantAllowlist, but orEmpty turns a null into an
     * empty string, so callers of this method cannot tell an unset value from an empty one.
     */
    override fun getMerchantsIds(): String =
        fasterRemoteConfigService.getConfigOrDefault<ProductGridValue>(
            ProductGridDefaults()
        ).merchants_ids.orEmpty()

    override fun isGroceriesItemDetailMultipleImagesEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesItemDetailMultipleImagesValue>(
            GroceriesItemDetailMultipleImagesConfig()
        ).enabled

    /** The groceries menu switch (menu v2: aisle categories, markets' menus not cached). */
    override fun isEnabled(): Boolean = isGroceryMenuV2Enabled()

    /** No groceries-checkout switch is named in the tree: assumed to follow the groceries menu (menu v2) switch. */
    override fun isCheckoutEnabled(): Boolean = isGroceryMenuV2Enabled()

    /** The cold-drink (FROSTY) tag entry, read without suspending; its default when unset. */
    override fun isFeatureEnabled(): Boolean {
        // One descriptor instance serves both the lookup and the fallback, so the default always
        // belongs to the entry that was asked for.
        val config = GroceryEnableColdDrinkTagConfig()
        // When getConfig returns null, the elvis takes config.defaultValue, and enabled is read
        // from whichever value was chosen.
        return (fasterRemoteConfigService.getConfig(config) ?: config.defaultValue).enabled
    }

    /** The categories access entry: groceries menus open with an empty first category. */
    override fun isGroceriesEnabled(): Boolean = isGroceriesCategoriesAccessEnabled()

    /** The item details cross-sell entry: the aisle carousel of the merchant's items by category. */
    override fun isMerchantItemsEnabled(): Boolean = isGroceriesItemDetailsCrossSellEnabled()

    /** The cross-sell recommendation aisle entry. */
    override fun isRecommendationEnabled(): Boolean = isCrossSellRecommendationAisleEnabled()

    /** The product grid entry, whose merchant ids are the allowlist. */
    override fun isMerchantAllowlistEnabled(): Boolean = isProductGridEnabled()

    /**
     * Unlike getMerchantsIds, this returns merchants_ids unchanged, so a null field stays null.
     * The product grid enabled flag is not checked here; isMerchantAllowlistEnabled reads it on
     * its own.
     */
    override fun getMerchantAllowlist(): String? =
        fasterRemoteConfigService.getConfigOrDefault<ProductGridValue>(
            ProductGridDefaults()
        ).merchants_ids
}
