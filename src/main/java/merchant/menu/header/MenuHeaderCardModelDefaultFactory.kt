/*
 * Turns a card id into one header card result for a merchant by parsing the id into a card type
 * and handing the merchant to the factory or resolver for that type. Three branches return the
 * collaborator's result as is, while the minimum-order branch wraps the built card in a Success.
 * Any id that matches no known type yields an Error carrying the card id and merchant id.
 */
package merchant.menu.header

import app.di.factories.MerchantMenuError
import app.campaign.source.OutOfAreaCardFactory
import app.wallet.factories.MerchantStateResolver
import app.wallet.factories.SuspendMerchantStateResolver
import app.wiring.screen2.MerchantMenuOverallInfoFactory
import merchant.model2.MerchantModel

/**
 * Factory that creates [MerchantMenuAnalytics] object based on provided [cardId].
 * The models are created from given [merchantModel].
 */
class MenuHeaderCardModelDefaultFactory(
    private val merchantMenuOverallInfoFactory: MerchantMenuOverallInfoFactory,
    private val merchantMenuMinimumOrderModelMapper: OutOfAreaCardFactory,
    private val ratingCardModelFactory: MerchantStateResolver,
    private val deliveryMethodsFactory: SuspendMerchantStateResolver
) : MenuHeaderCardModelFactory {
    /**
     * Matching ignores case, so "merchant_menu_rating" selects the rating branch just as
     * "MERCHANT_MENU_RATING" does.
     */
    override suspend fun create(cardId: String, merchantModel: MerchantModel): MerchantMenuAnalytics =
        when (MerchantMenuCardType.fromText(cardId)) {
            MerchantMenuCardType.MERCHANT_MENU_OVERALL_INFO -> {
                merchantMenuOverallInfoFactory.mapFrom(merchantModel)
            }
            MerchantMenuCardType.MERCHANT_MENU_MINIMUM_ORDER -> {
                val cardModel = merchantMenuMinimumOrderModelMapper.createCard(merchantModel)
                MerchantMenuAnalytics.Success(cardModel)
            }
            MerchantMenuCardType.MERCHANT_MENU_RATING -> {
                ratingCardModelFactory.resolve(merchantModel)
            }
            MerchantMenuCardType.MERCHANT_MENU_DELIVERY_METHODS -> {
                deliveryMethodsFactory.resolveSuspend(merchantModel)
            }
            else -> {
                // Reached for UNKNOWN, which fromText returns for null or unmatched text; the
                // domain is this class's simple name, so reports show where the card failed.
                MerchantMenuAnalytics.Error(
                    id = MerchantMenuError.BBX_MERCHANT_MENU_UNKNOWN_CARD_CONFIGURATION,
                    domain = MenuHeaderCardModelDefaultFactory::class.java.simpleName,
                    extra = MerchantMenuAnalytics.Error.BackendEventBuilder()
                        .withCardId(cardId)
                        .withMerchantId(merchantModel.id)
                        .build()
                )

            }
        }
}
