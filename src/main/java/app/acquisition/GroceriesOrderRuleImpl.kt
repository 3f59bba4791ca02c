/*
 * Decides whether a merchant counts as groceries. When groceries is active in the promotions
 * config, the merchant filter rule checks the type, tags and main dish type code against the
 * configured store types, tags and cuisine types. Otherwise the only test is whether the tags
 * contain "MARKET".
 */
package app.acquisition

import app.common.orFalse
import app.merchant.filter.MerchantFilterRule
import promotions.config.PromotionsConfig

class GroceriesOrderRuleImpl(
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val merchantTypeService: MerchantFilterRule
) : GroceriesOrderRule {

    override fun isGroceriesOrder(
        merchantType: String?,
        merchantTags: List<String>?,
        merchantMainDishTypeCode: String?
    ): Boolean {
        return if (acquisitionRemoteConfigService.isGroceriesActive()) {
            merchantTypeService.isAllowed(
                merchantType = merchantType,
                merchantTags = merchantTags,
                merchantMainDishTypeCode = merchantMainDishTypeCode,
                allowedTypes = acquisitionRemoteConfigService.getGroceriesStoreTypes2(),
                allowedMerchantTags = acquisitionRemoteConfigService.getGroceriesTags2(),
                allowedDishTypeCodes = acquisitionRemoteConfigService.getGroceriesCuisineTypes2()
            )
        } else {
            // Null tags give false through orFalse.
            merchantTags?.contains("MARKET").orFalse()
        }
    }
}
