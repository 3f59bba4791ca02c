/*
 * Builds the minimum-order card for a merchant menu. The merchant's minimum order value becomes
 * localized text and a description, and the merchant id feeds a menu search action whose label
 * comes from string resources. The card id is a fixed string, so every card this factory produces
 * has the same id.
 */
package app.campaign.source

import br.com.miretec.core.model.Prices
import java.math.BigDecimal
import app.action2.OpenMerchantMenuSearchAction
import app.cards.model.MerchantMenuMinimumOrderCardModel
import app.merchantmenu.model.MerchantMenuMinimumOrderContentModel
import app.merchantmenu.model.MinimumPriceModel
import app.merchantmenu.model.SearchOptionModel
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import app.ui.isZero
import merchant.model2.MerchantModel

internal class OutOfAreaCardFactoryImpl(
    private val stringResourceProvider: StringResolver
) : OutOfAreaCardFactory {

    /**
     * A null value yields no price model. A zero value uses the single MINIMUM_ORDER_ZERO string
     * for both fields. Any other value is formatted once by Prices.format and inserted into both
     * the value and description templates, so 15.00 fills both from the same formatted price.
     */
    private fun buildMinimumPriceText(minimumPrice: BigDecimal?): MinimumPriceModel? =
        if (minimumPrice != null) {
            when {
                minimumPrice.isZero() -> {
                    val freeShipping =
                        stringResourceProvider.getString(MenuStringKeys.MINIMUM_ORDER_ZERO)
                    MinimumPriceModel(freeShipping, freeShipping)
                }
                else -> {
                    val price = Prices.format(minimumPrice)
                    MinimumPriceModel(
                        stringResourceProvider.formatString(MenuStringKeys.MINIMUM_ORDER_VALUE, price),
                        stringResourceProvider.formatString(MenuStringKeys.MINIMUM_ORDER_VALUE_DESCRIPTION, price)
                    )
                }
            }
        } else {
            null
        }

    /**
     * The search action carries only the merchant id, and its second argument is null.
     */
    private fun buildMerchantAction(merchantId: String) =
        SearchOptionModel(
            OpenMerchantMenuSearchAction(
                merchantId,
                null
            ),
            stringResourceProvider.getString(MenuStringKeys.MENU_SEARCH_LABEL)
        )

    override suspend fun createCard(
        merchantModel: MerchantModel
    ) = MerchantMenuMinimumOrderCardModel(
        id = "03475dd8-0c17-11ec-9a03-0242ac130003",
        content = MerchantMenuMinimumOrderContentModel(
            minimumPrice = buildMinimumPriceText(
                merchantModel.minimumOrderValue
            ),
            searchOption = buildMerchantAction(merchantModel.id)
        )
    )
}
