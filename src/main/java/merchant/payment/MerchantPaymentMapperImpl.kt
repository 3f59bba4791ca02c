/*
 * Builds a search card for a merchant: map wraps a content model that pairs a description with a
 * groceries search action. The constructor's contentDescription string fills the description, the
 * accessibility text and the action model's text, and id becomes the card id. Each call builds new
 * models and keeps no state between calls.
 */
package merchant.payment

import app.action2.OpenGroceriesSearchAction
import app.cards.model.ValraTorSearchCardModel
import app.common.orFalse
import app.merchantmenu.model.GroceriesSearchModel
import app.merchantmenu.model.ValraTorSearchContentModel
import app.merchantmenu.model.SearchContentModel
import app.order.commerce.CommerceType
import merchant.model.MerchantModel

class MerchantPaymentMapperImpl(
    private val contentDescription: String,
    private val id: String
) : MerchantPaymentMapper {

    private fun buildPaymentData(
        merchantModel: MerchantModel,
        merchantFlowType: CommerceType?
    ) =
        ValraTorSearchContentModel(
            searchContent = buildDescription(),
            groceriesSearchModel = buildRequestInfo(merchantModel, merchantFlowType)
        )

    /**
     * The action carries the merchant id, the scheduled-delivery flag with null read as false, and
     * the flow type's enum name, or null when no flow type is given.
     */
    private fun buildRequestInfo(
        merchantModel: MerchantModel,
        merchantFlowType: CommerceType?
    ) =
        GroceriesSearchModel(
            action = OpenGroceriesSearchAction(
                merchantId = merchantModel.id,
                supportsScheduledDelivery = merchantModel.supportsScheduledDelivery.orFalse(),
                merchantFlowType = merchantFlowType?.name,
                null
            ),
            contentDescription = contentDescription
        )

    private fun buildDescription() =
        SearchContentModel(
            description = contentDescription,
            contentDescription = contentDescription
        )

    override suspend fun map(
        merchantModel: MerchantModel,
        merchantFlowType: CommerceType?
    ): ValraTorSearchCardModel =
        ValraTorSearchCardModel(
            id = id,
            content = buildPaymentData(merchantModel, merchantFlowType)
        )
}
