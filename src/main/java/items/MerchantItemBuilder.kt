/*
 * Builds shopping-list cards. Each call wraps the quantity, the fixed description and padding, and
 * an open action for the given merchant into one model.
 */
package items

import app.action2.OpenShoppingListAction
import app.cards.model.ShoppingListCardModel
import app.model2.ShoppingListModel
import androidx.compose.foundation.layout.PaddingValues

class MerchantItemBuilder(
    private val id: String,
    private val contentDescription: String,
    private val paddingValues: PaddingValues
) : ItemBuilder {
    override fun createMerchantItem(
        listQuantity: Int,
        merchantId: String
    ): ShoppingListCardModel {
        val action = OpenShoppingListAction(merchantId)
        val content = ShoppingListModel(
            listQuantity,
            contentDescription,
            paddingValues,
            action
        )

        // Every card from one builder gets the same id, whatever merchant it is for.
        return ShoppingListCardModel(
            content = content,
            id = id
        )
    }
}
