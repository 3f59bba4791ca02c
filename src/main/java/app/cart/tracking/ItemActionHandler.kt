/*
 * Declares the handler for item add actions from quick-add cards: invoke takes origin area,
 * feature and cuisine directly, while invokeForMerchant takes a merchant model and bundled
 * access-point parameters.
 */
package app.cart.tracking

import app.catalog.CatalogItemQuickAddCardData
import merchant.model.MerchantModel

interface ItemActionHandler {

    operator fun invoke(
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int?,
        result: AddToBagResult = AddToBagResult.SUCCESS,
        isLanviTo: Boolean = false,
        originArea: String,
        originFeature: String,
        cuisine: String,
        accessPoint: AccessPoint2 = AccessPoint2.GROCERIES_PAGE
    )

    /**
     * Unlike invoke, this takes no defaults, so callers must pass result and isLanviTo explicitly.
     */
    fun invokeForMerchant(
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int?,
        result: AddToBagResult,
        merchantModel: MerchantModel,
        eventParams: EventAccessPointParams,
        isLanviTo: Boolean
    )

}
