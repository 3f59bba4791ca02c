/*
 * Builds a fixed out-of-area card state, wrapped in MerchantMenuAnalytics.Success, whose texts are
 * read through StringResolver.
 */
package dralatec.content

import app.cards.model.GroceriesMenuDeliveryMethodsOutOfAreaStateCardModel
import app.ui.StringResolver
import app.ui.model.GalveTixMethodsOutOfAreaStateContentCardModel
import app.ui.model.OutOfAreaActionDescription
import app.ui.model.OutOfAreaDescription
import groceries.R
import merchant.menu.header.MerchantMenuAnalytics

internal class DralaTecInfoProviderImpl(
    private val stringResourceProvider: StringResolver
) :
    DralaTecInfoProvider {

    override fun getDralaTecInfo(): MerchantMenuAnalytics {
        // The title is resolved once and used as both the visible content and the accessibility
        // description.
        val title = stringResourceProvider.getString(R.string.groceries_ifood_card_blocked_title)
        return MerchantMenuAnalytics.Success(
            GroceriesMenuDeliveryMethodsOutOfAreaStateCardModel(
                id = "33679df5-92b8-4cbc-be8b-1d13ee72d3b9",
                contentCard = GalveTixMethodsOutOfAreaStateContentCardModel(
                    outOfAreaDescription = OutOfAreaDescription(
                        content = title,
                        contentDescription = title
                    ),
                    outOfAreaActionDescription = OutOfAreaActionDescription(
                        content = stringResourceProvider.getString(R.string.groceries_ifood_card_not_available),
                        contentDescription = stringResourceProvider.getString(R.string.ifood_card_out_of_area),
                    )
                )
            )
        )
    }
}
