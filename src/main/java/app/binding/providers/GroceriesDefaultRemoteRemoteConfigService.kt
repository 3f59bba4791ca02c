/*
 * Serves groceries remote config values: a tag and a model name, a page id, a search size limit,
 * merchant ids and three switches. Each value is one field of one entry read through the injected
 * service. Three methods read the same low-stock tag model entry, each for a different field.
 * Nothing is cached, so every call reads again.
 */
package app.binding.providers

import app.faster.FasterRemoteConfigService
import br.com.miretec.groceries.configuration.alvivia.GroceriesFreshItemGuaranteeTagValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesItemMeasureChoiceEnabledValue
import br.com.miretec.groceries.configuration.alvivia.GroceriesPageIdLanviToValue
import br.com.miretec.groceries.configuration.alvivia.GrocerySearchMaxResultSizeValue
import br.com.miretec.groceries.configuration.alvivia.LowStockTagModelValue
import br.com.miretec.groceries.lanvito.config.alvivia.ExpressMerchantIdsValue
import groceries.alvivia.defaults.ExpressMerchantIdsConfig
import groceries.alvivia.defaults2.GroceriesFreshItemGuaranteeTagConfig
import groceries.alvivia.defaults2.GroceriesItemMeasureChoiceConfig
import groceries.alvivia.defaults2.GroceriesPageIdLanviToConfig
import groceries.alvivia.defaults2.GrocerySearchMaxResultSizeDefaults
import groceries.alvivia.defaults2.LowStockTagModelConfig

class GroceriesDefaultRemoteRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : GroceriesRemoteConfigService {

    /**
     * This is the only method here that reads through getConfigSuspend.
     */
    override suspend fun getGroceriesFreshItemGuaranteeTagEnabled(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(
            GroceriesFreshItemGuaranteeTagConfig()
        ).enabled

    /**
     * tag can be null; orEmpty turns that into an empty string.
     */
    override fun getLowStockTag(): String =
        fasterRemoteConfigService.getConfigOrDefault<LowStockTagModelValue>(
            LowStockTagModelConfig()
        ).tag.orEmpty()

    /**
     * pageId is returned as it is, with no orEmpty fallback.
     */
    override fun getPageId(): String =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesPageIdLanviToValue>(
            GroceriesPageIdLanviToConfig()
        ).pageId

    /**
     * Declared suspend, but its body calls the non-suspending getConfigOrDefault, so the body
     * itself never suspends.
     */
    override suspend fun isGroceriesItemMeasureChoiceEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<GroceriesItemMeasureChoiceEnabledValue>(
            GroceriesItemMeasureChoiceConfig()
        ).enabled

    /**
     * Reads the model field of the same low-stock entry as getLowStockTag; a null becomes an empty
     * string.
     */
    override fun getLowStockModel(): String =
        fasterRemoteConfigService.getConfigOrDefault<LowStockTagModelValue>(
            LowStockTagModelConfig()
        ).model.orEmpty()

    /**
     * Returns the entry's value field as a Long, with no range check.
     */
    override fun getSearchMaxResultSize(): Long =
        fasterRemoteConfigService.getConfigOrDefault<GrocerySearchMaxResultSizeValue>(
            GrocerySearchMaxResultSizeDefaults()
        ).value

    /**
     * This is the third read of the low-stock entry. Its enabled flag is separate from the tag and
     * model strings, which are returned whether the flag is set or not.
     */
    override fun isLowStockTagEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault<LowStockTagModelValue>(
            LowStockTagModelConfig()
        ).enabled

    /**
     * The descriptor comes from the defaults package, not defaults2 like the others here; a null
     * merchantIds becomes an empty string.
     */
    override fun getMerchantIdConfig(): String =
        fasterRemoteConfigService.getConfigOrDefault<ExpressMerchantIdsValue>(
            ExpressMerchantIdsConfig()
        ).merchantIds.orEmpty()
}
