package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenGroceriesCategoriesListAction(
    val groceriesMerchantUuid: String
) : CardAction {
    override val actionType: String
        get() = AppPage.GroceriesCategoriesList.path
}
