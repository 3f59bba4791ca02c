/*
 * Builds the merchant menu state for a merchant model by wrapping a card in the success state. The
 * card comes from one of two mappers: the model's tags are turned into flags first, and those
 * flags plus the rating fields decide which mapper builds it.
 */
package app.wallet.factories

import app.merchant4.MerchantCardFactory
import app.ui.isZeroOrNull
import delivery.schedule.mapping.GetMerchantFlagsService
import merchant.menu.header.MerchantMenuAnalytics
import merchant.menu.header.MerchantMenuAnalytics.Success as ClosedState
import merchant.model2.MerchantModel
import merchant.rating.MerchantMapper
import util.numeric.isNullOrZero

class DefaultMerchantStateResolver(
    private val withoutRatingMapper: MerchantCardFactory,
    private val ratingMapper: MerchantMapper,
    private val getMerchantFlagsService: GetMerchantFlagsService
) : MerchantStateResolver {

    override fun resolve(merchantModel: MerchantModel): MerchantMenuAnalytics {
        // A null tag list is passed on as an empty list, so the flag lookup always gets a list.
        val flags = getMerchantFlagsService.mapTags(merchantModel.tags.orEmpty())
        val card = when {
            flags.isNewMerchant -> ClosedState(withoutRatingMapper.createCard(merchantModel))
            // Both the rating check and the count check must hold to skip the rating mapper. For
            // example, a rating of 4.5 with a null count still goes to the rating mapper in the
            // else branch.
            !flags.isNewMerchant && merchantModel.userRating.isNullOrZero() && merchantModel.userRatingCount.isZeroOrNull() -> ClosedState(
                withoutRatingMapper.createCard(merchantModel)
            )
            else -> ClosedState(ratingMapper.map(merchantModel))
        }
        return card
    }
}
