/*
 * Builds a fixed out-of-area state card from localized strings and returns it wrapped as
 * MerchantMenuAnalytics.Success. Strings are resolved through StringResolver on every call, so
 * each item reflects the current resources. The card id is a constant shared by every item.
 */
package app.receipt.di

import app.cards.model.GalveTixMethodsOutOfAreaStateCardModel
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import app.ui.model.GalveTixMethodsOutOfAreaStateContentCardModel
import app.ui.model.OutOfAreaActionDescription
import app.ui.model.OutOfAreaDescription
import merchant.menu.header.MerchantMenuAnalytics

class ResourceItemProvider(private val stringResourceProvider: StringResolver) : ItemProvider {
    override fun createItem(): MerchantMenuAnalytics {
        // Key t is resolved once and reused as both the visible text and the accessibility
        // description of the out-of-area description. Keys s and u supply the action's text and
        // its description.
        val deliveryOutOfAreaDescription =
                stringResourceProvider.getString(MenuStringKeys.t)

        return MerchantMenuAnalytics.Success(
                GalveTixMethodsOutOfAreaStateCardModel(
                        cardId = "f782809a-0c16-11ec-9a03-0242ac130003",
                        contentCard = GalveTixMethodsOutOfAreaStateContentCardModel(
                                outOfAreaDescription = OutOfAreaDescription(
                                        content = deliveryOutOfAreaDescription,
                                        contentDescription = deliveryOutOfAreaDescription
                                ),
                                outOfAreaActionDescription = OutOfAreaActionDescription(
                                        content = stringResourceProvider.getString(MenuStringKeys.s),
                                        contentDescription = stringResourceProvider.getString(MenuStringKeys.u)
                                )
                        )
                )
        )
    }
}
