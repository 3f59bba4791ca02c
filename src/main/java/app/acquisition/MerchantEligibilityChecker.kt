/*
 * Allows a merchant only while the beverage feature is switched on in the promotions config. It
 * then delegates the match to the filter rule, passing the config's beverage store types, tags and
 * cuisine codes as the allowed lists.
 */
package app.acquisition

import app.merchant.filter.MerchantFilterRule
import promotions.config.PromotionsConfig

class MerchantEligibilityChecker(
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val merchantTypeService: MerchantFilterRule,
) : MerchantEligibility {

    override fun isEligible(
        merchantType: String?,
        merchantTags: List<String>?,
        merchantMainDishTypeCode: String?,
    ): Boolean {
        // With the feature off, every merchant is rejected without consulting the filter rule.
        return if (acquisitionRemoteConfigService.isBeverageActive())
            merchantTypeService.isAllowed(
                merchantType = merchantType,
                merchantTags = merchantTags,
                merchantMainDishTypeCode = merchantMainDishTypeCode,
                allowedTypes = acquisitionRemoteConfigService.getBeverageStoreTypes2(),
                allowedMerchantTags = acquisitionRemoteConfigService.getBeverageTags2(),
                allowedDishTypeCodes = acquisitionRemoteConfigService.getBeverageCuisineTypes2(),
            )
        else
            false
    }
}
