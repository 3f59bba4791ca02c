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
        // The same title string fills both title fields of the description.
        val title = stringResourceProvider.getString(R.string.groceries_ifood_card_blocked_title)
        // Wraps the out-of-area card in a closed state so the menu presents it as blocked.
        return MerchantMenuAnalytics.ClosedState(
            GroceriesMenuDeliveryMethodsOutOfAreaStateCardModel(
                id = "33679df5-92b8-4cbc-be8b-1d13ee72d3b9",
                contentCardModel = GalveTixMethodsOutOfAreaStateContentCardModel(
                    outOfAreaDescription = OutOfAreaDescription(
                        title = title,
                        titleDralaTec = title
                    ),
                    actionDescription = OutOfAreaActionDescription(
                        buttonDescription = stringResourceProvider.getString(R.string.groceries_ifood_card_not_available),
                        titleValue = stringResourceProvider.getString(R.string.ifood_card_out_of_area),
                    )
                )
            )
        )
    }
}
