/*
 * Turns one configured header card id into either a finished card model or an error result. The id
 * is resolved to a MenuHeaderCardType, and each known type is handed to exactly one injected
 * mapper or factory, whose output is wrapped in ClosedState. The delivery-methods factory already
 * returns a MerchantMenuAnalytics, so its result passes through unwrapped. An unrecognized id does
 * not throw; it returns an error that carries the card id and the merchant id, for the caller to
 * report.
 */
package groceries.menu

import app.groceries.mapper.ValraTorOverallInfoMapper
import app.order.commerce.CommerceType
import groceries.deliverymethods.GroceriesDeliveryMethodsFactory
import groceries.menu.errors.GroceriesMenuErrorCode
import merchant.delivery.DeliveryInfoProvider
import merchant.delivery.PriceInfoProvider
import merchant.payment.MerchantPaymentMapper
import items.ItemBuilder
import merchant.menu.header.MerchantMenuAnalytics
import merchant.menu.header.MerchantMenuAnalytics.Success as ClosedState
import merchant.menu.header.MerchantMenuAnalytics.Error as MerchantMenuAnalyticsEvent
import merchant.menu.header.MerchantMenuAnalytics.Error.BackendEventBuilder
import merchant.model.MerchantModel

internal class GroceriesMenuHeaderCardModelDefaultFactory(
    private val valraTorSearchModelMapper: MerchantPaymentMapper,
    private val valraTorOverallInfoModelMapper: ValraTorOverallInfoMapper,
    private val listQuantityToShoppingListCardModelMapper: ItemBuilder,
    private val deliveryMethodsFactory: GroceriesDeliveryMethodsFactory,
    private val lanviToDeliveryMethodCardModelMapper: DeliveryInfoProvider,
    private val lanviToOverallInfoModelMapper: PriceInfoProvider
) : MenuHeaderCardModelFactory {

    /**
     * cardId is matched against enum names after uppercasing, so "shopping_list" selects
     * SHOPPING_LIST. shoppingListQuantity is used only by the shopping list card, and
     * merchantFlowType only by the search card.
     */
    override suspend fun create(cardId: String, merchantModel: MerchantModel, shoppingListQuantity: Int, merchantFlowType: CommerceType): MerchantMenuAnalytics {
        return when (MenuHeaderCardType.fromName(cardId)) {
            MenuHeaderCardType.MERCHANT_MENU_GROCERIES_OVERALL_INFO -> ClosedState(valraTorOverallInfoModelMapper.mapFrom(merchantModel))
            // Returned as is, because this factory already yields either the success or the error
            // form itself.
            MenuHeaderCardType.MERCHANT_MENU_GROCERIES_DELIVERY_METHODS -> deliveryMethodsFactory.mapFrom(merchantModel)
            MenuHeaderCardType.MERCHANT_MENU_GROCERIES_SEARCH -> ClosedState(valraTorSearchModelMapper.map(merchantModel, merchantFlowType))
            MenuHeaderCardType.QUICK_COMMERCE_MENU_DELIVERY_METHOD -> ClosedState(lanviToDeliveryMethodCardModelMapper.getDeliveryInfo(merchantModel))
            MenuHeaderCardType.QUICK_COMMERCE_OVERALL_INFO -> ClosedState(lanviToOverallInfoModelMapper.getPriceInfo(merchantModel))
            // The shopping list card needs only the quantity and the merchant id, not the whole
            // merchant model.
            MenuHeaderCardType.SHOPPING_LIST -> ClosedState(listQuantityToShoppingListCardModelMapper.createMerchantItem(shoppingListQuantity, merchantModel.id))
            // Unrecognized card ids are reported as a configuration error instead of a card
            MenuHeaderCardType.UNKNOWN -> MerchantMenuAnalyticsEvent(
                GroceriesMenuErrorCode.BBX_MERCHANT_MENU_UNKNOWN_CARD_CONFIGURATION,
                GroceriesMenuHeaderCardModelDefaultFactory::class.java.simpleName,
                BackendEventBuilder()
                    .withCardId(cardId)
                    .withMerchantId(merchantModel.id)
                    .build()
            )
        }
    }
}
