/*
 * Defines how a cart item is replaced, by its local ID, with new values.
 */
package checkout.items

import app.cart.ItemsModel
import app.feed.action.DefaultFeedAction
import app.feed.action.FeedActionHandler
import app.result2.Result2
import checkout.state.Reason
import java.math.BigDecimal

interface CartItemUpdater {

    /**
     * Returns a Result2 whose error side carries a Reason. The source defaults to
     * DefaultFeedAction.
     */
    suspend fun updateItem(
        itemLocalId: String,
        newItem: UpdatedCartItem,
        source: FeedActionHandler = DefaultFeedAction
    ): Result2<Unit, Reason>

    /**
     * Both unitPromotionalPrice and totalValue may be null, while complements is a list that is
     * never null.
     */
    data class UpdatedCartItem(
        val unitPrice: BigDecimal,
        val unitPromotionalPrice: BigDecimal?,
        val totalValue: BigDecimal?,
        val quantity: Int,
        val selectedSellingOption: ItemsModel.ItemModel.SellingOptionsModel.UnitType?,
        val observation: String?,
        val complements: List<ItemsModel.ItemModel.ComplementModel>
    )
}
